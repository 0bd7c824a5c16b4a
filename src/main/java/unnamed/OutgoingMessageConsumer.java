/*
 * Forwards received messages given to accept to SocketListener.emitReceivedMessage, together with
 * the listener captured at creation.
 */
package unnamed;

import com.talmelor.tittletattle.model.OutgoingMessage;
import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.tittletattle.socket.SocketListener;
import com.talmelor.tittletattle.utils.MessageFunction;

public final class OutgoingMessageConsumer implements MessageFunction {
    private final SocketListener listener;

    private OutgoingMessageConsumer(SocketListener socketListener) {
        this.listener = socketListener;
    }

    public static MessageFunction create(SocketListener socketListener) {
        return new OutgoingMessageConsumer(socketListener);
    }

    @Override
    public void accept(TittleTattleMessage tittleTattleMessage) {
        // The cast throws ClassCastException for any other message type, so only OutgoingMessage
        // instances may reach this consumer.
        SocketListener.emitReceivedMessage(this.listener, (OutgoingMessage) tittleTattleMessage);
    }
}
