/*
 * Stateless Func1 that forwards each item to SocketListener.asForceReconnect and returns its
 * result as is.
 */
package unnamed;

import com.talmelor.tittletattle.socket.SocketListener;

import rx.functions.Func1;

public final class AsForceReconnectFunc implements Func1 {
    /**
     * A single shared instance is enough because the object carries no state.
     */
    private static final AsForceReconnectFunc lambdaInstance;

    static {
        lambdaInstance = new AsForceReconnectFunc();
    }

    private AsForceReconnectFunc() {
    }

    public static Func1 getInstance() {
        return lambdaInstance;
    }

    @Override
    public Object call(Object itemArg) {
        return SocketListener.asForceReconnect(itemArg);
    }
}
