/*
 * Runs once the 10-second timer scheduled by SocketHealthChecker fires. If no pong was recorded,
 * it marks the listener disconnected and asks for a reconnect. In either case it then releases the
 * health checker's lock so later checks can go ahead. Errors in the timer stream are logged and
 * reported to Firebase Crash.
 */
package unnamed;

import android.util.Log;

import com.talmelor.tittletattle.socket.SocketListener;
import com.google.firebase.crash.FirebaseCrash;

import rx.Subscriber;

final class PongReceiverSubscriber extends Subscriber {
    final SocketHealthChecker healthChecker;

    private PongReceiverSubscriber(SocketHealthChecker healthChecker) {
        this.healthChecker = healthChecker;
    }

    PongReceiverSubscriber(SocketHealthChecker healthChecker, byte marker) {
        this(healthChecker);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(SocketListener.getTag(), "Pong receiver started");
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
        Log.e(SocketListener.getTag(), "Exception in pong receiver", th);
        FirebaseCrash.log("Exception in pong receiver");
        FirebaseCrash.report(th);
    }

    @Override
    public void onNext(Object obj) {
        Log.d(SocketListener.getTag(), "Did we receive pong:" + this.healthChecker.pongReceived.get());
        // A false value means the ping sent by checkConnection got no answer before the timer
        // fired.
        if (!this.healthChecker.pongReceived.get()) {
            SocketListener.getConnected(this.healthChecker.socketListener).set(false);
            Log.d(SocketListener.getTag(), "Did not receive pong in reconnecting");
            this.healthChecker.reconnectSocket();
        }
        try {
            // isLocked reports whether any thread holds the lock, so unlock is tried only while it
            // is held; any exception from unlock is logged rather than propagated.
            if (this.healthChecker.reconnectLock != null && this.healthChecker.reconnectLock.isLocked()) {
                this.healthChecker.reconnectLock.unlock();
            }
        } catch (Exception e) {
            Log.e(SocketListener.getTag(), "Exception unlocking", e);
        }
    }
}
