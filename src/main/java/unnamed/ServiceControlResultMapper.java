/*
 * Stateless Func1 that casts each input to ControlMessage and returns the result of
 * TittleTattleService.isReconnectNotification for it. One instance is shared by every caller.
 */
package unnamed;

import com.talmelor.tittletattle.model.ControlMessage;
import com.talmelor.tittletattle.service.TittleTattleService;

import rx.functions.Func1;

public final class ServiceControlResultMapper implements Func1 {
    private static final ServiceControlResultMapper instance = new ServiceControlResultMapper();

    private ServiceControlResultMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        // An input of another type throws ClassCastException here.
        return TittleTattleService.isReconnectNotification((ControlMessage) obj);
    }
}
