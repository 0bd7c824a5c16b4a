/*
 * Stateless Func1 that forwards each item to SocketListener.asServiceStart and returns that result
 * unchanged.
 */
package unnamed;

import com.talmelor.tittletattle.socket.SocketListener;

import rx.functions.Func1;

public final class AsServiceStartFunc implements Func1 {
    /**
     * getInstance always returns this one object, which is possible because it has no fields.
     */
    private static final AsServiceStartFunc lambdaInstance;

    static {
        lambdaInstance = new AsServiceStartFunc();
    }

    private AsServiceStartFunc() {
    }

    public static Func1 getInstance() {
        return lambdaInstance;
    }

    @Override
    public Object call(Object itemArg) {
        return SocketListener.asServiceStart(itemArg);
    }
}
