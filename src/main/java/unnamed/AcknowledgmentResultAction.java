/*
 * Action1 that captures a receiver and a received acknowledgment wrapper when it is created. On
 * each call it casts the emitted item to Boolean and passes it, with both captured objects, to the
 * static AcknowledgmentMessageReceiver.forwardAcknowledgment.
 */
package unnamed;

import com.talmelor.tittletattle.model.ReceivedAcknowledgmentWrapper;
import com.talmelor.tittletattle.service.AcknowledgmentMessageReceiver;

import rx.functions.Action1;

public final class AcknowledgmentResultAction implements Action1 {
    private final AcknowledgmentMessageReceiver receiver;
    private final ReceivedAcknowledgmentWrapper wrapper;

    private AcknowledgmentResultAction(AcknowledgmentMessageReceiver acknowledgmentMessageReceiver, ReceivedAcknowledgmentWrapper receivedAcknowledgmentWrapper) {
        this.receiver = acknowledgmentMessageReceiver;
        this.wrapper = receivedAcknowledgmentWrapper;
    }

    /**
     * Returned typed only as Action1, so callers see just the interface and not this class.
     */
    public static Action1 create(AcknowledgmentMessageReceiver acknowledgmentMessageReceiver, ReceivedAcknowledgmentWrapper receivedAcknowledgmentWrapper) {
        return new AcknowledgmentResultAction(acknowledgmentMessageReceiver, receivedAcknowledgmentWrapper);
    }

    @Override
    public final void call(Object obj) {
        // A null item passes the cast unchanged, while any non-Boolean item throws
        // ClassCastException here.
        AcknowledgmentMessageReceiver.forwardAcknowledgment(this.receiver, this.wrapper, (Boolean) obj);
    }
}
