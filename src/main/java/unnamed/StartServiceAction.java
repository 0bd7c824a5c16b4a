/*
 * Action1 bound to one SocketListener that calls SocketListener.startService for that listener on
 * every event.
 */
package unnamed;

import com.talmelor.tittletattle.socket.SocketListener;

import rx.functions.Action1;

public final class StartServiceAction implements Action1 {
    private final SocketListener listener;

    private StartServiceAction(SocketListener socketListener) {
        this.listener = socketListener;
    }

    public static Action1 create(SocketListener socketListener) {
        return new StartServiceAction(socketListener);
    }

    @Override
    public void call(Object obj) {
        // The emitted value is ignored; any item leads to the same call.
        SocketListener.startService(this.listener);
    }
}
