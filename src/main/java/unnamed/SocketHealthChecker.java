/*
 * Keeps the SocketListener's web socket alive. Each item it receives runs a connection check,
 * which either asks the listener to reconnect or sends a ping and schedules PongReceiverSubscriber
 * to inspect the answer 10 seconds later. reconnectLock lets only one check run at a time.
 * pongReceived is shared with the pong receiver, which reads it and releases the lock after the
 * wait. Stream errors are logged and reported to Firebase Crash.
 */
package unnamed;

import android.util.Log;

import com.talmelor.tittletattle.socket.SocketListener;
import com.talmelor.tittletattle.socket.SocketListener.SocketStatus;
import com.google.firebase.crash.FirebaseCrash;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import okio.Buffer;

import rx.Observable;
import rx.Subscriber;

public final class SocketHealthChecker extends Subscriber {
    final SocketListener socketListener;
    private final Buffer pingBuffer = new Buffer();
    /**
     * Held for the whole of one check; in the ping path it is released by PongReceiverSubscriber
     * rather than by checkConnection.
     */
    ReentrantLock reconnectLock = new ReentrantLock();
    /**
     * Reset to false before each ping and read by PongReceiverSubscriber when the timer fires; if
     * nothing has set it true by then, a reconnect follows.
     */
    public AtomicBoolean pongReceived = new AtomicBoolean(false);

    public SocketHealthChecker(SocketListener socketListener) {
        this.socketListener = socketListener;
    }

    public SocketHealthChecker(SocketListener socketListener, byte marker) {
        this(socketListener);
    }

    @Override
    public void onStart() {
        Log.d(SocketListener.getTag(), "Health checker started");
        super.onStart();
        request(1);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
        Log.e(SocketListener.getTag(), "Exception in health checker", th);
        FirebaseCrash.log("Exception in health checker");
        FirebaseCrash.report(th);
    }

    @Override
    public void onNext(Object obj) {
        // The item's value is ignored; every tick runs a non-forced check.
        checkConnection(false);
    }

    /**
     * Asks for a reconnect by pushing REAL_RECONNECT onto the listener's localBus; exceptions are
     * swallowed so that callers always reach their unlock.
     */
    void reconnectSocket() {
        try {
            this.socketListener.localBus.onNext(SocketStatus.REAL_RECONNECT);
        } catch (Exception e) {
            Log.d(SocketListener.getTag(), "Exception while connecting socket", e);
        }
    }

    public void checkConnection(boolean forceReconnect) {
        try {
            Log.d(SocketListener.getTag(), "Checking socket connection");
            // Waits up to 30 seconds for a check already running; if the lock is still held after
            // that, this check is skipped without any reconnect.
            if (!this.reconnectLock.tryLock(30, TimeUnit.SECONDS)) {
                return;
            }
            // Branch order matters: a forced request reconnects even when the socket looks
            // healthy, and the null check comes before the connected check so that a ping is sent
            // only on an existing socket.
            if (forceReconnect) {
                Log.d(SocketListener.getTag(), "Forced socket connection request");
                reconnectSocket();
                this.reconnectLock.unlock();
            } else if (this.socketListener.webSocket == null) {
                Log.d(SocketListener.getTag(), "Connecting socket for first time");
                reconnectSocket();
                this.reconnectLock.unlock();
            } else if (!SocketListener.getConnected(this.socketListener).get()) {
                reconnectSocket();
                this.reconnectLock.unlock();
            } else {
                try {
                    // Example: the socket is set and connected is true, so pongReceived becomes
                    // false and a ping goes out; if it is still false 10 s later, the pong
                    // receiver sets connected to false and reconnects.
                    this.pongReceived.set(false);
                    try {
                        this.socketListener.webSocket.sendPing(this.pingBuffer);
                        Log.d(SocketListener.getTag(), "Reconnecting socket first sending ping to check existing socket");
                    } catch (Exception e2) {
                        Log.e(SocketListener.getTag(), "Exception while sending ping", e2);
                        throw e2;
                    }
                    // The lock stays held until the pong receiver checks the answer.
                    Observable.timer(10, TimeUnit.SECONDS, SocketListener.getScheduler(this.socketListener)).observeOn(SocketListener.getScheduler(this.socketListener)).subscribe(new PongReceiverSubscriber(this, (byte) 0));
                } catch (Exception e3) {
                    // A failed ping or timer subscription marks the socket disconnected and frees
                    // the lock, so the next check takes the reconnect branch instead of pinging
                    // again.
                    SocketListener.getConnected(this.socketListener).set(false);
                    this.reconnectLock.unlock();
                }
            }
        } catch (Exception e4) {
            // Also catches InterruptedException from tryLock; the error is only printed.
            e4.printStackTrace();
        }
    }
}
