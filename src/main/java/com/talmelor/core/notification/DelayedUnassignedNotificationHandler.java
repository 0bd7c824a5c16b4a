/*
 * Posts a fixed "doctors are busy" notification when a push message of type DELAYED_UNASSIGNED
 * reaches this handler. handle keeps the payload but uses none of its values; it builds one
 * high-priority notification with sound, whose tap opens HomeActivity, and posts it through
 * NotificationManager. getNotificationType reports the type this handler answers to.
 * patientApplication must be injected before handle runs, because every step uses it as the
 * Context.
 */
package com.talmelor.core.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.talmelor.R;
import com.talmelor.activity.HomeActivity;
import com.talmelor.application.PatientApplication;
import com.talmelor.base.notification.GcmNotificationHandler;
import com.talmelor.base.notification.NotificationType;

import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

public class DelayedUnassignedNotificationHandler implements GcmNotificationHandler {

    /**
     * Supplies the Context, resources and system services used throughout handle; it stays null
     * until the members injector has run.
     */
    @Inject
    PatientApplication patientApplication;

    @Inject
    public DelayedUnassignedNotificationHandler() {
    }

    Map<String, String> payload;

    @Override
    public void handle(Map<String, String> payload) {
        this.payload = payload;
        NotificationManager mNotifyMgr = (NotificationManager) patientApplication.getSystemService(Context.NOTIFICATION_SERVICE);
        // Chooses the small icon by platform level: below API 21 it is app_logo, and from 21 on it
        // is status_logo. For example, a device on API 19 gets app_logo and one on API 23 gets
        // status_logo.
        int icon = Build.VERSION.SDK_INT < 21 ? R.mipmap.app_logo : R.mipmap.status_logo;
        Bitmap bm = BitmapFactory.decodeResource(patientApplication.getResources(), R.mipmap.app_logo);
        Intent intent = new Intent(patientApplication, HomeActivity.class);
        // A fresh random request code keeps this PendingIntent separate from those of earlier
        // posts. FLAG_UPDATE_CURRENT refreshes the existing one if a code happens to repeat.
        PendingIntent pendingIntent = PendingIntent.getActivity(patientApplication, new Random().nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        String alert = "All our doctors are busy. Consultation Request will be attended shortly.";

        Notification notify = new NotificationCompat.Builder(patientApplication)
                .setContentTitle("Doctors are busy")
                .setStyle(new NotificationCompat.BigTextStyle().bigText(alert))
                .setSmallIcon(icon)
                .setContentIntent(pendingIntent)
                .setContentText(alert)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory("event")
                .setAutoCancel(true)
                .setLargeIcon(bm).build();
        // Adds the default sound to whatever defaults the builder set. The bit is OR-ed onto the
        // built notification, so it sits alongside any defaults already there.
        notify.defaults |= Notification.DEFAULT_SOUND;
        // Each post uses a random id, so it adds a new notification rather than replacing the last
        // one, unless two draws happen to collide.
        mNotifyMgr.notify(new Random().nextInt(), notify);
    }

    @Override
    public NotificationType getNotificationType() {
        return NotificationType.DELAYED_UNASSIGNED;
    }
}
