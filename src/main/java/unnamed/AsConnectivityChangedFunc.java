/*
 * Stateless Func1 that hands each item to SocketListener.asConnectivityChanged and returns that
 * call's result unchanged.
 */
package unnamed;

import com.talmelor.tittletattle.socket.SocketListener;

import rx.functions.Func1;

public final class AsConnectivityChangedFunc implements Func1 {
    /**
     * Shared by every caller through getInstance, since there is no per-instance state.
     */
    private static final AsConnectivityChangedFunc lambdaInstance;

    static {
        lambdaInstance = new AsConnectivityChangedFunc();
    }

    private AsConnectivityChangedFunc() {
    }

    public static Func1 getInstance() {
        return lambdaInstance;
    }

    @Override
    public Object call(Object itemArg) {
        return SocketListener.asConnectivityChanged(itemArg);
    }
}
