/*
 * Sends batches of binary frames over the SocketListener's web socket, where each emitted item is
 * a List of byte arrays and each element goes out as one frame. When the connected flag is false,
 * the batch is not sent and a non-forced health check starts instead. Any failure marks the socket
 * disconnected.
 */
package unnamed;

import android.util.Log;

import com.talmelor.tittletattle.socket.SocketListener;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ws.WebSocket;

import rx.Subscriber;

public final class SocketMessageListSubscriber extends Subscriber {

    final SocketListener socketListener;

    public SocketMessageListSubscriber(SocketListener socketListener) {
        this.socketListener = socketListener;
    }

    public SocketMessageListSubscriber(SocketListener socketListener, byte marker) {
        this(socketListener);
    }

    @Override
    public void onNext(Object object) {
        List messageList = (List) object;
        try {
            // A batch that arrives while disconnected is neither sent nor kept here; only a
            // connection check is triggered.
            if (!SocketListener.getConnected(socketListener).get()) {
                Log.d(SocketListener.getTag(), "Socket is not connected not sending message");
                SocketListener.getHeartbeat(socketListener).checkConnection(false);
            } else {
                Log.d(SocketListener.getTag(), "Sending list of messages");
                // If a send throws midway, the earlier elements have already gone out and the
                // remaining ones are skipped.
                for (byte[] message : (List<byte[]>) messageList) {
                    RequestBody bodyToSend = RequestBody.create(WebSocket.BINARY, message);
                    socketListener.webSocket.sendMessage(bodyToSend);
                }
            }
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
        // Clearing the flag makes the next batch start a connection check instead of writing to
        // the socket.
        SocketListener.getConnected(socketListener).set(false);
    }
}
