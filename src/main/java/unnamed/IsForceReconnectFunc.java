/*
 * Stateless Func1 that forwards each item to SocketListener.isForceReconnect and returns that
 * check's result.
 */
package unnamed;

import com.talmelor.tittletattle.socket.SocketListener;

import rx.functions.Func1;

public final class IsForceReconnectFunc implements Func1 {
    /**
     * A single instance serves all callers, since nothing is stored per instance.
     */
    private static final IsForceReconnectFunc lambdaInstance;

    static {
        lambdaInstance = new IsForceReconnectFunc();
    }

    private IsForceReconnectFunc() {
    }

    public static Func1 getInstance() {
        return lambdaInstance;
    }

    @Override
    public Object call(Object itemArg) {
        return SocketListener.isForceReconnect(itemArg);
    }
}
