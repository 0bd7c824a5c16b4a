/*
 * Stateless Action1 that casts each emitted item to Throwable and passes it to
 * AcknowledgmentMessageReceiver.logError. One instance, built when the class loads, is shared by
 * every caller.
 */
package unnamed;

import com.talmelor.tittletattle.service.AcknowledgmentMessageReceiver;

import rx.functions.Action1;

public final class AcknowledgmentErrorAction implements Action1 {
    private static final AcknowledgmentErrorAction instance = new AcknowledgmentErrorAction();

    private AcknowledgmentErrorAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public final void call(Object obj) {
        AcknowledgmentMessageReceiver.logError((Throwable) obj);
    }
}
