/*
 * Broadcast receiver that, for the chat-request-accepted action, posts a system notification
 * telling the patient the doctor accepted the chat. On each broadcast it first injects the bus and
 * application from the application component. It then builds a notification whose tap sends every
 * extra of the original broadcast to PatientChatNotificationReceiver under the
 * notification-clicked action.
 */
package com.talmelor.service.listener;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;

import com.talmelor.application.PatientApplication;
import com.talmelor.event.Event;

import java.util.Random;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

public class ChatAcceptedNotificationReceiver extends BroadcastReceiver {

    @Inject
    protected BehaviorSubject<Event> systemBehaviourBus;
    @Inject
    protected PatientApplication baseApplication;

    @Override
    public void onReceive(Context context, Intent intent) {
        PatientApplication patientApplication = (PatientApplication) context.getApplicationContext();
        // The system creates receivers itself, so the fields are filled here on every broadcast,
        // before baseApplication is used below.
        patientApplication.getApplicationComponent().inject(this);
        // Broadcasts with any other action are ignored.
        if (intent.getAction().equals("com.talmelor.tittletattle.service.CHAT_REQUEST_ACCEPTED")) {
            String contextId = intent.getStringExtra("CHAT_CONTEXT");
            Log.d(getClass().getSimpleName(), "Received chat request accepted notification broadcast, ContextId :" + contextId);

            Bundle extras = intent.getExtras();
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(baseApplication);
            int launcherResourceId = getLauncherResource();
            // The tap is routed through PatientChatNotificationReceiver, which receives all extras
            // of this broadcast to decide what to open.
            Intent intent1 = new Intent(baseApplication, PatientChatNotificationReceiver.class);
            intent1.setAction("com.talmelor.tittletattle.service.NOTIFICATION_CLICKED");
            intent1.putExtras(extras);
            // A random request code keeps each pending broadcast distinct, so FLAG_UPDATE_CURRENT
            // does not rewrite another notification's extras.
            PendingIntent pIntent = PendingIntent.getBroadcast(baseApplication, new Random().nextInt(), intent1, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(baseApplication)
                    .setSmallIcon(launcherResourceId)
                    .setLargeIcon(BitmapFactory.decodeResource(baseApplication.getResources(),
                            getLauncherResource()))
                    .setAutoCancel(true)
                    .setContentIntent(pIntent)
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true);

            builder.setContentTitle("Chat Request Accepted").setContentText("Doctor has accepted your chat request");

            Notification notification = builder.build();
            notification.defaults = Notification.DEFAULT_ALL;
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            // The chat context doubles as the notification id, so a later notification for the
            // same chat replaces this one. For example, context "42" posts under id 42. A missing
            // or non-numeric context throws NumberFormatException.
            notificationManager.notify(Integer.parseInt(extras.getString("CHAT_CONTEXT")), notification);
            Log.v(getClass().getSimpleName(), "notification pushed");
        }
    }

    /**
     * Chooses between two icon resources by API level, the first below LOLLIPOP and the second
     * otherwise. Both small and large icon use it.
     */
    protected int getLauncherResource() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? 2130903040 : 2130903041;
    }
}
