/*
 * Forwards delivery messages given to accept to SocketListener.emitDelivery, together with the
 * listener bound at creation.
 */
package unnamed;

import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.tittletattle.model.impl.DeliveryMessage;
import com.talmelor.tittletattle.socket.SocketListener;
import com.talmelor.tittletattle.utils.MessageFunction;

public final class DeliveryMessageConsumer implements MessageFunction {
    private final SocketListener listener;

    private DeliveryMessageConsumer(SocketListener socketListener) {
        this.listener = socketListener;
    }

    public static MessageFunction create(SocketListener socketListener) {
        return new DeliveryMessageConsumer(socketListener);
    }

    @Override
    public void accept(TittleTattleMessage tittleTattleMessage) {
        // Any message that is not a DeliveryMessage makes this cast throw ClassCastException, so
        // routing must send only deliveries here.
        SocketListener.emitDelivery(this.listener, (DeliveryMessage) tittleTattleMessage);
    }
}
