/*
 * Broadcast receiver that, for the chat-closed action, posts a system notification telling the
 * patient the doctor closed the consultation. Each broadcast first injects the bus and application
 * from the application component. The notification's tap sends a notification-clicked broadcast to
 * PatientChatNotificationReceiver carrying the chat context.
 */
package com.talmelor.service.listener;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;

import com.talmelor.application.PatientApplication;
import com.talmelor.event.Event;

import java.util.Random;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

public class ChatClosedNotificationReceiver extends BroadcastReceiver {

    @Inject
    protected BehaviorSubject<Event> systemBehaviourBus;
    @Inject
    protected PatientApplication baseApplication;

    @Override
    public void onReceive(Context context, Intent intent) {
        PatientApplication patientApplication = (PatientApplication) context.getApplicationContext();
        // Receivers are instantiated by the system, so injection runs at the start of every
        // onReceive, before baseApplication is used.
        patientApplication.getApplicationComponent().inject(this);
        // Only the chat-closed action is handled, and anything else passes through untouched.
        if (intent.getAction().equals("com.talmelor.tittletattle.service.CHAT_CLOSED")) {
            String contextId = intent.getStringExtra("CHAT_CONTEXT");
            Log.d(getClass().getSimpleName(), "Chat Closed notification received, ContextId :" + contextId);

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(baseApplication);
            int launcherResourceId = getLauncherResource();
            Intent intent1 = new Intent(baseApplication, PatientChatNotificationReceiver.class);
            intent1.setAction("com.talmelor.tittletattle.service.NOTIFICATION_CLICKED");
            // Unlike the accepted receiver, only the chat context is forwarded, not the whole
            // extras bundle.
            intent1.putExtra("CHAT_CONTEXT", contextId);
            // A random request code keeps each pending broadcast separate under
            // FLAG_UPDATE_CURRENT.
            PendingIntent pIntent = PendingIntent.getBroadcast(baseApplication, new Random().nextInt(), intent1, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(baseApplication)
                    .setSmallIcon(launcherResourceId)
                    .setLargeIcon(BitmapFactory.decodeResource(baseApplication.getResources(),
                            getLauncherResource()))
                    .setAutoCancel(true)
                    .setContentIntent(pIntent)
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true);

            builder.setContentTitle("Chat Closed").setContentText("Doctor has closed your chat consultation");

            Notification notification = builder.build();
            notification.defaults = Notification.DEFAULT_ALL;
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            // The notification id is the chat context parsed as an int, e.g. "7" gives id 7, so it
            // replaces any notification already posted for that chat. A null or non-numeric
            // context throws NumberFormatException.
            notificationManager.notify(Integer.parseInt(contextId), notification);
            Log.v(getClass().getSimpleName(), "notification pushed");
        }
    }

    /**
     * Returns the first icon resource below LOLLIPOP and the second from LOLLIPOP up.
     */
    protected int getLauncherResource() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? 2130903040 : 2130903041;
    }
}
