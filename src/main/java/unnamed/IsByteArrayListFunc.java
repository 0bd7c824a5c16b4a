/*
 * Stateless Func1 that hands each item to SocketListener.isByteArrayList and returns the result of
 * that check.
 */
package unnamed;

import com.talmelor.tittletattle.socket.SocketListener;

import rx.functions.Func1;

public final class IsByteArrayListFunc implements Func1 {
    /**
     * One object is reused by all callers, since it holds no fields.
     */
    private static final IsByteArrayListFunc lambdaInstance;

    static {
        lambdaInstance = new IsByteArrayListFunc();
    }

    private IsByteArrayListFunc() {
    }

    public static Func1 getInstance() {
        return lambdaInstance;
    }

    @Override
    public Object call(Object itemArg) {
        return SocketListener.isByteArrayList(itemArg);
    }
}
