/*
 * Action1 bound to one SocketListener that calls SocketListener.requestForceReconnect for that
 * listener on every event.
 */
package unnamed;

import com.talmelor.tittletattle.socket.SocketListener;

import rx.functions.Action1;

public final class RequestForceReconnectAction implements Action1 {
    private final SocketListener listener;

    private RequestForceReconnectAction(SocketListener socketListener) {
        this.listener = socketListener;
    }

    public static Action1 create(SocketListener socketListener) {
        return new RequestForceReconnectAction(socketListener);
    }

    @Override
    public void call(Object obj) {
        // The emitted value is ignored, so each event, whatever it carries, leads to the same
        // request.
        SocketListener.requestForceReconnect(this.listener);
    }
}
