/*
 * Posts a general notification for messages of type PATIENT_GENERIC, taking the title and text
 * directly from the payload keys title and content. handle builds one notification that opens
 * HomeActivity when tapped and posts it under the fixed id 0. The class is marked @Singleton, and
 * patientApplication must be injected before handle is called.
 */
package com.talmelor.core.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.NotificationCompat;

import com.talmelor.R;
import com.talmelor.activity.HomeActivity;
import com.talmelor.application.PatientApplication;
import com.talmelor.base.notification.GcmNotificationHandler;
import com.talmelor.base.notification.NotificationType;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GenericNotificationHandler implements GcmNotificationHandler {

    @Inject
    PatientApplication patientApplication;

    @Inject
    public GenericNotificationHandler() {
    }

    @Override
    public void handle(Map<String, String> payload) {
        NotificationManager mNotifyMgr = (NotificationManager) patientApplication.getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing key gives null, which is passed to the builder as the title or text.
        String title = payload.get("title");
        String message = payload.get("content");

        Bitmap icon = BitmapFactory.decodeResource(patientApplication.getResources(), R.mipmap.app_logo);
        Intent intent = new Intent(patientApplication, HomeActivity.class);
        // Uses request code 0 and no flags, so an existing matching PendingIntent for HomeActivity
        // is reused rather than a new one being made.
        PendingIntent pendingIntent = PendingIntent.getActivity(patientApplication, 0, intent, 0);
        // Auto-cancel is off, so tapping opens HomeActivity but leaves the notification showing
        // until it is dismissed or replaced.
        Notification notification = new NotificationCompat.Builder(patientApplication)
                .setSmallIcon(R.mipmap.app_logo)
                .setLargeIcon(icon)
                .setContentTitle(title)
                .setContentText(message)
                .setDefaults(Notification.DEFAULT_ALL)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(pendingIntent)
                .setCategory("event")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(false)
                .build();
        notification.defaults |= Notification.DEFAULT_SOUND;
        // The fixed id 0 makes each new generic message replace the one shown before it, so at
        // most one of these is visible at a time.
        mNotifyMgr.notify(0, notification);
    }

    @Override
    public NotificationType getNotificationType() {
        return NotificationType.PATIENT_GENERIC;
    }
}
