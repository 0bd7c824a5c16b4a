/*
 * Stateless Func1 that passes each item to SocketListener.isServiceStart and returns the result of
 * that check.
 */
package unnamed;

import com.talmelor.tittletattle.socket.SocketListener;

import rx.functions.Func1;

public final class IsServiceStartFunc implements Func1 {
    /**
     * getInstance always hands back this one object, which has no state.
     */
    private static final IsServiceStartFunc lambdaInstance;

    static {
        lambdaInstance = new IsServiceStartFunc();
    }

    private IsServiceStartFunc() {
    }

    public static Func1 getInstance() {
        return lambdaInstance;
    }

    @Override
    public Object call(Object itemArg) {
        return SocketListener.isServiceStart(itemArg);
    }
}
