/*
 * Action1 bound to one UnAcknowledgedMessageSender that passes each emitted List, together with
 * that sender, to the static redeliverMessages.
 */
package unnamed;

import com.talmelor.tittletattle.service.UnAcknowledgedMessageSender;

import java.util.List;

import rx.functions.Action1;

public final class UnAcknowledgedMessagesAction implements Action1 {
    private final UnAcknowledgedMessageSender sender;

    private UnAcknowledgedMessagesAction(UnAcknowledgedMessageSender unAcknowledgedMessageSender) {
        this.sender = unAcknowledgedMessageSender;
    }

    public static Action1 create(UnAcknowledgedMessageSender unAcknowledgedMessageSender) {
        return new UnAcknowledgedMessagesAction(unAcknowledgedMessageSender);
    }

    @Override
    public void call(Object obj) {
        // The raw cast means any non-List item fails with ClassCastException; the types of the
        // list elements are not checked here.
        UnAcknowledgedMessageSender.redeliverMessages(this.sender, (List) obj);
    }
}
