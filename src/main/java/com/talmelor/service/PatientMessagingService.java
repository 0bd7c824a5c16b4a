/*
 * Handles incoming Firebase messages. After the base class processes a message, any data payload
 * is logged and any notification payload becomes a local system notification whose tap opens the
 * app's launch activity. The injected application supplies the context for the notification
 * manager, package manager and resources.
 */
package com.talmelor.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;

import com.talmelor.application.PatientApplication;
import com.talmelor.base.service.BaseFireBaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PatientMessagingService extends BaseFireBaseMessagingService {

    @Inject
    PatientApplication baseApplication;

    @Override
    public void injectDependencies() {
        ((PatientApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        if (remoteMessage.getData().size() > 0) {
            Log.i(getClass().getSimpleName(), "Remote message received :" + remoteMessage.getData());
        }
        // Only messages carrying a notification payload are shown, and data-only messages are just
        // logged.
        if (remoteMessage.getNotification() != null) {
            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }
    }


    public void showNotification(String title, String body) {

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(baseApplication);

        // Launch intent of this app's own package, so tapping the notification opens its main
        // entry activity.
        Intent intent = baseApplication.getPackageManager().getLaunchIntentForPackage(baseApplication.getPackageName());
        // A random request code keeps each PendingIntent distinct, so FLAG_UPDATE_CURRENT does not
        // overwrite an earlier notification's intent.
        PendingIntent pIntent = PendingIntent.getActivity(baseApplication, new Random().nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(baseApplication)
                .setSmallIcon(2130903040)
                .setLargeIcon(BitmapFactory.decodeResource(baseApplication.getResources(),
                        2130903040))
                .setAutoCancel(true)
                .setContentIntent(pIntent)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true);

        builder.setContentTitle(title).setContentText(body);

        Notification notification = builder.build();
        // DEFAULT_ALL turns on the default sound, vibration and lights.
        notification.defaults = Notification.DEFAULT_ALL;
        // The assignment replaces every flag the builder set, leaving only FLAG_AUTO_CANCEL.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // A random id means a new message normally adds a notification rather than replacing an
        // earlier one.
        notificationManager.notify(new Random().nextInt(), notification);

    }

}
