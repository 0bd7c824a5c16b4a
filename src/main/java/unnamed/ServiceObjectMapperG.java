/*
 * Stateless Func1 that passes each input, without casting, to TittleTattleService.isSocketStatus
 * and returns its result. One instance is shared by every caller.
 */
package unnamed;

import com.talmelor.tittletattle.service.TittleTattleService;

import rx.functions.Func1;

public final class ServiceObjectMapperG implements Func1 {
    private static final ServiceObjectMapperG instance = new ServiceObjectMapperG();

    private ServiceObjectMapperG() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return TittleTattleService.isSocketStatus(obj);
    }
}
