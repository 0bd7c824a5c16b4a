/*
 * Sends single binary frames over the SocketListener's web socket, pulling items one at a time
 * through request(1). While the connected flag is false, items are not sent and a non-forced
 * health check is started instead. A send failure clears the connected flag.
 */
package unnamed;

import android.util.Log;

import com.talmelor.tittletattle.socket.SocketListener;

import okhttp3.RequestBody;
import okhttp3.ws.WebSocket;

import rx.Subscriber;

public final class SocketMessageSubscriber extends Subscriber<byte[]> {

    final SocketListener socketListener;

    public SocketMessageSubscriber(SocketListener socketListener) {
        this.socketListener = socketListener;
    }

    public SocketMessageSubscriber(SocketListener socketListener, byte marker) {
        this(socketListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only one item is asked for at a time; onNext requests the next one after handling the
        // current one.
        request(1);
    }

    @Override
    public void onNext(byte[] messageData) {
        try {
            if (!SocketListener.getConnected(socketListener).get()) {
                Log.d(SocketListener.getTag(), "Socket is not connected not sending message");
                // The message is dropped, not queued; only a connection check is started.
                SocketListener.getHeartbeat(socketListener).checkConnection(false);
            } else {
                Log.d(SocketListener.getTag(), "Sending message");
                Log.d(SocketListener.getTag(), "printing message to be sent " + new String(messageData));
                RequestBody bodyToSend = RequestBody.create(WebSocket.BINARY, messageData);
                socketListener.webSocket.sendMessage(bodyToSend);
            }
            // This runs only when handling succeeded, because it sits inside the try; after an
            // exception, no further item is requested.
            request(1);
        } catch (Exception e) {
            e.printStackTrace();
            onError(e);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Log.e(SocketListener.getTag(), "Exception in Socket data publisher", e);
        // With the flag cleared, later messages trigger a connection check instead of a send.
        SocketListener.getConnected(socketListener).set(false);
    }
}
