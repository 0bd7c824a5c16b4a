/*
 * Action1 that captures one service instance when it is created. Every call passes it to the
 * static TittleTattleService.forceReconnect.
 */
package unnamed;

import com.talmelor.tittletattle.service.TittleTattleService;

import rx.functions.Action1;

public final class ServiceForceReconnectAction implements Action1 {
    private final TittleTattleService service;

    private ServiceForceReconnectAction(TittleTattleService tittleTattleService) {
        this.service = tittleTattleService;
    }

    public static Action1 create(TittleTattleService tittleTattleService) {
        return new ServiceForceReconnectAction(tittleTattleService);
    }

    @Override
    public final void call(Object obj) {
        // The emitted item is ignored, so each emission triggers the call again on the same
        // captured service.
        TittleTattleService.forceReconnect(this.service);
    }
}
