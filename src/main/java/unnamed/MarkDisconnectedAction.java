/*
 * Action1 bound to one SocketListener that calls SocketListener.markDisconnected for that listener
 * on every event.
 */
package unnamed;

import com.talmelor.tittletattle.socket.SocketListener;

import rx.functions.Action1;

public final class MarkDisconnectedAction implements Action1 {
    private final SocketListener listener;

    private MarkDisconnectedAction(SocketListener socketListener) {
        this.listener = socketListener;
    }

    public static Action1 create(SocketListener socketListener) {
        return new MarkDisconnectedAction(socketListener);
    }

    @Override
    public void call(Object obj) {
        // The incoming item is ignored, so any emitted value triggers the same call.
        SocketListener.markDisconnected(this.listener);
    }
}
