/*
 * A stateless RxJava Func1 that passes each item to TittleTattleService.passThroughMessage and
 * returns that call's result.
 */
package unnamed;

import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.tittletattle.service.TittleTattleService;

import rx.functions.Func1;

public final class ServiceDMessageFunc implements Func1 {
    private static final ServiceDMessageFunc lambdaInstance;

    static {
        lambdaInstance = new ServiceDMessageFunc();
    }

    private ServiceDMessageFunc() {
    }

    public static Func1 getInstance() {
        return lambdaInstance;
    }

    @Override
    public Object call(Object itemArg) {
        // The cast throws ClassCastException for an item that is not a TittleTattleMessage; a null
        // item passes the cast.
        return TittleTattleService.passThroughMessage((TittleTattleMessage) itemArg);
    }
}
