/*
 * Stateless Func1 that passes each item to SocketListener.isConnectivityChanged and returns
 * whatever that check produces.
 */
package unnamed;

import com.talmelor.tittletattle.socket.SocketListener;

import rx.functions.Func1;

public final class IsConnectivityChangedFunc implements Func1 {
    /**
     * Shared through getInstance by every caller, because the object has no state to keep apart.
     */
    private static final IsConnectivityChangedFunc lambdaInstance;

    static {
        lambdaInstance = new IsConnectivityChangedFunc();
    }

    private IsConnectivityChangedFunc() {
    }

    public static Func1 getInstance() {
        return lambdaInstance;
    }

    @Override
    public Object call(Object itemArg) {
        return SocketListener.isConnectivityChanged(itemArg);
    }
}
