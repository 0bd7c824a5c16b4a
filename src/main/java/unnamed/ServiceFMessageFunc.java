/*
 * A stateless RxJava Func1 that passes each item to TittleTattleService.passThroughArchivedMessage
 * and returns that call's result.
 */
package unnamed;

import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.tittletattle.service.TittleTattleService;

import rx.functions.Func1;

public final class ServiceFMessageFunc implements Func1 {
    private static final ServiceFMessageFunc lambdaInstance;

    static {
        lambdaInstance = new ServiceFMessageFunc();
    }

    private ServiceFMessageFunc() {
    }

    public static Func1 getInstance() {
        return lambdaInstance;
    }

    @Override
    public Object call(Object itemArg) {
        // The cast throws ClassCastException for an item that is not a TittleTattleMessage; a null
        // item passes the cast.
        return TittleTattleService.passThroughArchivedMessage((TittleTattleMessage) itemArg);
    }
}
