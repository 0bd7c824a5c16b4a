/*
 * Stateless Func1 that forwards each item to SocketListener.isByteArray and returns whatever that
 * check yields.
 */
package unnamed;

import com.talmelor.tittletattle.socket.SocketListener;

import rx.functions.Func1;

public final class IsByteArrayFunc implements Func1 {
    /**
     * The same shared instance is returned to every caller, because there is no state.
     */
    private static final IsByteArrayFunc lambdaInstance;

    static {
        lambdaInstance = new IsByteArrayFunc();
    }

    private IsByteArrayFunc() {
    }

    public static Func1 getInstance() {
        return lambdaInstance;
    }

    @Override
    public Object call(Object itemArg) {
        return SocketListener.isByteArray(itemArg);
    }
}
