/*
 * Action1 that captures a chat receiver and an accepted support request when it is created. Each
 * emitted item is cast to SupportRequest and passed, with both captured objects, to the static
 * ChatMessageReceiver.updateSupportRequest.
 */
package unnamed;

import com.talmelor.tittletattle.model.impl.SupportRequest;
import com.talmelor.tittletattle.model.impl.SupportRequestAccepted;
import com.talmelor.tittletattle.service.ChatMessageReceiver;

import rx.functions.Action1;

public final class SupportRequestAction implements Action1 {
    private final ChatMessageReceiver receiver;
    /**
     * Fixed at creation, so every emitted request is combined with this same accepted object.
     */
    private final SupportRequestAccepted accepted;

    private SupportRequestAction(ChatMessageReceiver chatMessageReceiver, SupportRequestAccepted supportRequestAccepted) {
        this.receiver = chatMessageReceiver;
        this.accepted = supportRequestAccepted;
    }

    public static Action1 create(ChatMessageReceiver chatMessageReceiver, SupportRequestAccepted supportRequestAccepted) {
        return new SupportRequestAction(chatMessageReceiver, supportRequestAccepted);
    }

    @Override
    public final void call(Object obj) {
        // An emitted item that is not a SupportRequest throws ClassCastException before the update
        // is called.
        ChatMessageReceiver.updateSupportRequest(this.receiver, this.accepted, (SupportRequest) obj);
    }
}
