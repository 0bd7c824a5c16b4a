/*
 * Stateless Func1 that passes each item to SocketListener.asList and returns its result.
 */
package unnamed;

import com.talmelor.tittletattle.socket.SocketListener;

import rx.functions.Func1;

public final class AsListFunc implements Func1 {
    /**
     * One instance is shared by all callers, as it has no state.
     */
    private static final AsListFunc lambdaInstance;

    static {
        lambdaInstance = new AsListFunc();
    }

    private AsListFunc() {
    }

    public static Func1 getInstance() {
        return lambdaInstance;
    }

    @Override
    public Object call(Object itemArg) {
        return SocketListener.asList(itemArg);
    }
}
