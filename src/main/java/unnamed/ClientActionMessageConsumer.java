/*
 * Forwards client action messages given to accept to SocketListener.emitClientAction, along with
 * the listener captured at creation.
 */
package unnamed;

import com.talmelor.tittletattle.model.AbstractClientActionMessage;
import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.tittletattle.socket.SocketListener;
import com.talmelor.tittletattle.utils.MessageFunction;

public final class ClientActionMessageConsumer implements MessageFunction {
    private final SocketListener listener;

    private ClientActionMessageConsumer(SocketListener socketListener) {
        this.listener = socketListener;
    }

    public static MessageFunction create(SocketListener socketListener) {
        return new ClientActionMessageConsumer(socketListener);
    }

    @Override
    public void accept(TittleTattleMessage tittleTattleMessage) {
        // The cast fails with ClassCastException for any other message type, so only
        // AbstractClientActionMessage instances may be routed here.
        SocketListener.emitClientAction(this.listener, (AbstractClientActionMessage) tittleTattleMessage);
    }
}
