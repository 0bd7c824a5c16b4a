/*
 * A stateless RxJava Func1 that passes each item to TittleTattleService.isClientActionWrapper and
 * returns that call's result.
 */
package unnamed;

import com.talmelor.tittletattle.service.TittleTattleService;

import rx.functions.Func1;

public final class ServiceAObjectFunc implements Func1 {
    /**
     * Built once in the static initializer; getInstance hands out this same object every time.
     */
    private static final ServiceAObjectFunc lambdaInstance;

    static {
        lambdaInstance = new ServiceAObjectFunc();
    }

    private ServiceAObjectFunc() {
    }

    public static Func1 getInstance() {
        return lambdaInstance;
    }

    @Override
    public Object call(Object itemArg) {
        return TittleTattleService.isClientActionWrapper(itemArg);
    }
}
