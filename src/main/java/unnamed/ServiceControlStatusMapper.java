/*
 * Stateless Func1 that casts each input to ControlMessage and returns the result of
 * TittleTattleService.isChatActivityInBackground for it. One shared instance serves every caller.
 */
package unnamed;

import com.talmelor.tittletattle.model.ControlMessage;
import com.talmelor.tittletattle.service.TittleTattleService;

import rx.functions.Func1;

public final class ServiceControlStatusMapper implements Func1 {
    private static final ServiceControlStatusMapper instance = new ServiceControlStatusMapper();

    private ServiceControlStatusMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        // An input of another type throws ClassCastException here.
        return TittleTattleService.isChatActivityInBackground((ControlMessage) obj);
    }
}
