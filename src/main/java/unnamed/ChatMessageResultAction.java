/*
 * Action1 that captures a chat receiver and a received message wrapper when it is created. On each
 * call it casts the emitted item to Boolean and passes it, with both captured objects, to
 * ChatMessageReceiver.handlePresenceCheck.
 */
package unnamed;

import com.talmelor.tittletattle.model.ReceivedMessageWrapper;
import com.talmelor.tittletattle.service.ChatMessageReceiver;

import rx.functions.Action1;

public final class ChatMessageResultAction implements Action1 {
    private final ChatMessageReceiver receiver;
    private final ReceivedMessageWrapper wrapper;

    private ChatMessageResultAction(ChatMessageReceiver chatMessageReceiver, ReceivedMessageWrapper receivedMessageWrapper) {
        this.receiver = chatMessageReceiver;
        this.wrapper = receivedMessageWrapper;
    }

    public static Action1 create(ChatMessageReceiver chatMessageReceiver, ReceivedMessageWrapper receivedMessageWrapper) {
        return new ChatMessageResultAction(chatMessageReceiver, receivedMessageWrapper);
    }

    @Override
    public final void call(Object obj) {
        // The same receiver and wrapper go with every emitted Boolean, and any item of another
        // type throws ClassCastException.
        ChatMessageReceiver.handlePresenceCheck(this.receiver, this.wrapper, (Boolean) obj);
    }
}
