/*
 * Action1 that captures a chat receiver and a received message wrapper when it is created. Each
 * emitted item is cast to Long and passed, with both captured objects, to the static
 * ChatMessageReceiver.onMessageSaved.
 */
package unnamed;

import com.talmelor.tittletattle.model.ReceivedMessageWrapper;
import com.talmelor.tittletattle.service.ChatMessageReceiver;

import rx.functions.Action1;

public final class ChatMessageIdAction implements Action1 {
    private final ChatMessageReceiver receiver;
    private final ReceivedMessageWrapper wrapper;

    private ChatMessageIdAction(ChatMessageReceiver chatMessageReceiver, ReceivedMessageWrapper receivedMessageWrapper) {
        this.receiver = chatMessageReceiver;
        this.wrapper = receivedMessageWrapper;
    }

    public static Action1 create(ChatMessageReceiver chatMessageReceiver, ReceivedMessageWrapper receivedMessageWrapper) {
        return new ChatMessageIdAction(chatMessageReceiver, receivedMessageWrapper);
    }

    @Override
    public final void call(Object obj) {
        // A null item passes the cast unchanged, while any item that is not a Long throws
        // ClassCastException before the call is made.
        ChatMessageReceiver.onMessageSaved(this.receiver, this.wrapper, (Long) obj);
    }
}
