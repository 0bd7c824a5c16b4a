/*
 * Stateless Func1 that passes each item to SocketListener.asByteArray and returns whatever it
 * yields.
 */
package unnamed;

import com.talmelor.tittletattle.socket.SocketListener;

import rx.functions.Func1;

public final class AsByteArrayFunc implements Func1 {
    /**
     * One shared instance serves every caller because the object holds no state.
     */
    private static final AsByteArrayFunc lambdaInstance;

    static {
        lambdaInstance = new AsByteArrayFunc();
    }

    private AsByteArrayFunc() {
    }

    public static Func1 getInstance() {
        return lambdaInstance;
    }

    @Override
    public Object call(Object itemArg) {
        return SocketListener.asByteArray(itemArg);
    }
}
