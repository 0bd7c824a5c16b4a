/*
 * Action1 that captures a delivered-message receiver and a delivered message wrapper when it is
 * created. Every call passes that same pair to the static
 * DeliveredMessageReceiver.forwardDelivery.
 */
package unnamed;

import com.talmelor.tittletattle.model.DeliveredMessageWrapper;
import com.talmelor.tittletattle.service.DeliveredMessageReceiver;

import rx.functions.Action1;

public final class DeliveredMessageAction implements Action1 {
    private final DeliveredMessageReceiver receiver;
    private final DeliveredMessageWrapper wrapper;

    private DeliveredMessageAction(DeliveredMessageReceiver deliveredMessageReceiver, DeliveredMessageWrapper deliveredMessageWrapper) {
        this.receiver = deliveredMessageReceiver;
        this.wrapper = deliveredMessageWrapper;
    }

    public static Action1 create(DeliveredMessageReceiver deliveredMessageReceiver, DeliveredMessageWrapper deliveredMessageWrapper) {
        return new DeliveredMessageAction(deliveredMessageReceiver, deliveredMessageWrapper);
    }

    @Override
    public final void call(Object obj) {
        // The emitted item is ignored, so each emission repeats the call with the captured pair,
        // and the item may be of any type or null.
        DeliveredMessageReceiver.forwardDelivery(this.receiver, this.wrapper);
    }
}
