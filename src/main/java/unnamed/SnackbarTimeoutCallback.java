/*
 * Handler callback that turns timeout message 0 into a dismissal with event 2, checked under the
 * manager's lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class SnackbarTimeoutCallback implements Handler.Callback {
    final SnackbarManager owner;

    SnackbarTimeoutCallback(SnackbarManager sm) {

        owner = sm;
    }


    @Override
    public boolean handleMessage(Message msg) {
        boolean result = true;
        switch (msg.what) {
            // timeout message
            case 0:
                SnackbarRecord record = (SnackbarRecord) msg.obj;
                synchronized (owner.lock) {
                    // A record that has meanwhile left both the current and the queued slot is
                    // ignored.
                    if (owner.current == record ||
                            owner.queued == record) {
                        owner.dismiss(record, 2);
                    }
                }
                return result;

            default:
                // Any other message code returns false, leaving the message to the Handler's own
                // handleMessage.
                return false;
        }
    }
}
