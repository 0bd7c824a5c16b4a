/*
 * Stateless Func1 that casts each input to TittleTattleMessage and returns the result of
 * TittleTattleService.toChatMessage for it. One instance is shared by every caller.
 */
package unnamed;

import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.tittletattle.service.TittleTattleService;

import rx.functions.Func1;

public final class ServiceMessageStatusMapper implements Func1 {
    private static final ServiceMessageStatusMapper instance = new ServiceMessageStatusMapper();

    private ServiceMessageStatusMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        // An input of another type throws ClassCastException here.
        return TittleTattleService.toChatMessage((TittleTattleMessage) obj);
    }
}
