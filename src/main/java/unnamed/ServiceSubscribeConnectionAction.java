/*
 * Action1 that captures one service instance when it is created. Every call passes it to the
 * static TittleTattleService.subscribeConnection.
 */
package unnamed;

import com.talmelor.tittletattle.service.TittleTattleService;

import rx.functions.Action1;

public final class ServiceSubscribeConnectionAction implements Action1 {
    private final TittleTattleService service;

    private ServiceSubscribeConnectionAction(TittleTattleService tittleTattleService) {
        this.service = tittleTattleService;
    }

    public static Action1 create(TittleTattleService tittleTattleService) {
        return new ServiceSubscribeConnectionAction(tittleTattleService);
    }

    @Override
    public final void call(Object obj) {
        // The emitted item is ignored, so each emission repeats the call on the same captured
        // service.
        TittleTattleService.subscribeConnection(this.service);
    }
}
