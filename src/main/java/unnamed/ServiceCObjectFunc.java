/*
 * A stateless RxJava Func1 that passes each item to TittleTattleService.isAcknowledgmentWrapper
 * and returns that call's result.
 */
package unnamed;

import com.talmelor.tittletattle.service.TittleTattleService;

import rx.functions.Func1;

public final class ServiceCObjectFunc implements Func1 {
    /**
     * Built once in the static initializer; getInstance hands out this same object every time.
     */
    private static final ServiceCObjectFunc lambdaInstance;

    static {
        lambdaInstance = new ServiceCObjectFunc();
    }

    private ServiceCObjectFunc() {
    }

    public static Func1 getInstance() {
        return lambdaInstance;
    }

    @Override
    public Object call(Object itemArg) {
        return TittleTattleService.isAcknowledgmentWrapper(itemArg);
    }
}
