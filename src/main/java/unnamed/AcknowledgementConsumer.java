/*
 * Forwards acknowledgement messages given to accept to SocketListener.emitAcknowledgement,
 * together with the listener bound at creation.
 */
package unnamed;

import com.talmelor.tittletattle.model.ChatServerAcknowledgement;
import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.tittletattle.socket.SocketListener;
import com.talmelor.tittletattle.utils.MessageFunction;

public final class AcknowledgementConsumer implements MessageFunction {
    private final SocketListener listener;

    private AcknowledgementConsumer(SocketListener socketListener) {
        this.listener = socketListener;
    }

    public static MessageFunction create(SocketListener socketListener) {
        return new AcknowledgementConsumer(socketListener);
    }

    @Override
    public void accept(TittleTattleMessage tittleTattleMessage) {
        // The cast throws ClassCastException for any other message type, so this consumer must
        // only receive ChatServerAcknowledgement instances.
        SocketListener.emitAcknowledgement(this.listener, (ChatServerAcknowledgement) tittleTattleMessage);
    }
}
