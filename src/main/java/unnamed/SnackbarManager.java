/*
 * Coordinates snackbars through one current and one queued record, guarded by a shared lock, and
 * runs their timeouts as delayed messages on a Handler bound to the main looper. A record's index
 * sets its timeout in scheduleTimeout. When that message fires, SnackbarTimeoutCallback dismisses
 * the record if it is still current or queued. pauseTimeout cancels the current record's timer and
 * resumeTimeout re-arms it. showNext promotes the queued record and drops it if its callback is
 * gone.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Singleton
 * <p/>
 * Manages the timing and queueing of snackbar records.
 */
public final class SnackbarManager {
    private static SnackbarManager instance;

    public static SnackbarManager getInstance() {

        if (instance == null) {
            instance = new SnackbarManager();
        }

        return instance;
    }

    // note private constructor for singleton class

    private SnackbarManager() {

    }


    public final Object lock = new Object();

    /**
     * Timeout messages use the record as both obj and token, so removeCallbacksAndMessages(record)
     * cancels only that record's pending timeout.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new SnackbarTimeoutCallback(this));

    public SnackbarRecord current;

    public SnackbarRecord queued;

    public final void pauseTimeout(SnackbarCallback callback) {

        synchronized (lock) {
            if (isCurrentLocked(callback)) {
                handler.removeCallbacksAndMessages(current);
            }
        }
    }

    public final void resumeTimeout(SnackbarCallback callback) {

        synchronized (lock) {
            if (isCurrentLocked(callback)) {
                scheduleTimeout(current);
            }
        }
    }

    public final boolean isCurrent(SnackbarCallback callback) {

        boolean result;
        synchronized (lock) {
            result = isCurrentLocked(callback);
        }

        return result;
    }

    public final boolean isCurrentOrNext(SnackbarCallback callback) {

        boolean result;
        synchronized (lock) {
            result = isCurrentLocked(callback) || isNextLocked(callback);
        }

        return result;
    }

    public final void showNext() {

        if (queued != null) {
            current = queued;
            queued = null;

            SnackbarCallback callback = current.listenerRef.get();
            if (callback != null) {
                callback.show();
            } else {
                current = null;
            }
        }
    }

    /**
     * Returns false without touching the handler when the callback is gone. Otherwise it cancels
     * the pending timeout before calling dismiss, so that timeout cannot fire later.
     */
    public final boolean dismiss(SnackbarRecord record, int event) {

        SnackbarCallback callback = record.listenerRef.get();
        boolean dismissed;
        if (callback != null) {
            handler.removeCallbacksAndMessages(record);
            callback.dismiss(event);
            dismissed = true;
        } else {
            dismissed = false;
        }

        return dismissed;
    }

    public final boolean isCurrentLocked(SnackbarCallback callback) {

        return (current != null) && current.refersTo(callback);
    }

    public final boolean isNextLocked(SnackbarCallback callback) {

        return (queued != null) && queued.refersTo(callback);
    }

    /**
     * Example: index 4000 waits 4000 ms, -1 waits 1500 ms, and 0 or any other negative value
     * except -2 waits 2750 ms.
     */
    public final void scheduleTimeout(SnackbarRecord record) {

        // -2 means no timeout
        if (record.index == -2) {
            return;
        }

        int delay = 2750;
        if (record.index > 0) {
            delay = record.index;
        } else if (record.index == -1) {
            delay = 1500;
        }

        // Clearing first leaves at most one pending timeout per record, so resumeTimeout restarts
        // the full delay.
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(
                Message.obtain(handler, 0, record),
                delay);
    }
}
