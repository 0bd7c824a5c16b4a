/*
 * A stateless RxJava Func1 that passes each item to TittleTattleService.toClientActionMessage and
 * returns that call's result.
 */
package unnamed;

import com.talmelor.tittletattle.service.TittleTattleService;

import rx.functions.Func1;

public final class ServiceBObjectFunc implements Func1 {
    /**
     * Built once in the static initializer; getInstance hands out this same object every time.
     */
    private static final ServiceBObjectFunc lambdaInstance;

    static {
        lambdaInstance = new ServiceBObjectFunc();
    }

    private ServiceBObjectFunc() {
    }

    public static Func1 getInstance() {
        return lambdaInstance;
    }

    @Override
    public Object call(Object itemArg) {
        return TittleTattleService.toClientActionMessage(itemArg);
    }
}
