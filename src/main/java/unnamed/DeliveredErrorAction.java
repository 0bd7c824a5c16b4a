/*
 * Stateless Action1 that casts each emitted item to Throwable and hands it to
 * DeliveredMessageReceiver.logError. One instance, created when the class loads, serves every
 * caller.
 */
package unnamed;

import com.talmelor.tittletattle.service.DeliveredMessageReceiver;

import rx.functions.Action1;

public final class DeliveredErrorAction implements Action1 {
    private static final DeliveredErrorAction instance = new DeliveredErrorAction();

    private DeliveredErrorAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public final void call(Object obj) {
        DeliveredMessageReceiver.logError((Throwable) obj);
    }
}
