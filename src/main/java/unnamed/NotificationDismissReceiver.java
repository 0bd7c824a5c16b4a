/*
 * Broadcast receiver tied to a ContentNotificationHandler: on receipt it logs a verbose message
 * and unregisters itself from handler.application, so it reacts only to the first broadcast after
 * registration.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.talmelor.core.notification.ContentNotificationHandler;
import com.google.android.gms.analytics.HitBuilders;

public final class NotificationDismissReceiver extends BroadcastReceiver {

    final ContentNotificationHandler handler;
    private final String logTag = getClass().getCanonicalName();

    private NotificationDismissReceiver(ContentNotificationHandler handler) {
        this.handler = handler;
    }

    public NotificationDismissReceiver(ContentNotificationHandler handler, byte b) {
        this(handler);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        Log.v(logTag, "onReceive() : notification dismissed");

        new HitBuilders.EventBuilder().setCategory("notification_dismissed");

        // Unregistering through handler.application needs this same object to have been registered
        // there; otherwise Android throws IllegalArgumentException.
        handler.application.unregisterReceiver(this);


    }
}
