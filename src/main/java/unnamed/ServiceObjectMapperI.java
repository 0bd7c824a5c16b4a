/*
 * Stateless Func1 that passes each input, without casting, to
 * TittleTattleService.isReceivedMessageWrapper and returns its result. One instance is shared by
 * every caller.
 */
package unnamed;

import com.talmelor.tittletattle.service.TittleTattleService;

import rx.functions.Func1;

public final class ServiceObjectMapperI implements Func1 {
    private static final ServiceObjectMapperI instance = new ServiceObjectMapperI();

    private ServiceObjectMapperI() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return TittleTattleService.isReceivedMessageWrapper(obj);
    }
}
