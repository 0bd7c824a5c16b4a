/*
 * Tells the patient that a doctor has taken their consultation request, for messages of type
 * SR_ASSIGNED. handle stores the payload and builds the alert text from its DOCTOR and
 * SERVICE_CLASS values. It then posts a high-priority notification with sound that opens
 * HomeActivity when tapped. Each call posts under a new random id, so earlier notifications stay
 * visible.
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

public class SRAssignedNotificationHandler implements GcmNotificationHandler {

    /**
     * The collapsed title of every notification this handler posts.
     */
    public static final String NOTIFICATION_TITLE = "Consultation Accepted";
    private static final String TAG = SRAssignedNotificationHandler.class.getSimpleName();

    @Inject
    PatientApplication patientApplication;

    /**
     * Holds the payload from the latest handle call; each call overwrites it and then reads from
     * it.
     */
    private Map<String, String> payload;

    @Inject
    public SRAssignedNotificationHandler() {
    }

    @Override
    public void handle(Map<String, String> payload) {
        this.payload = payload;
        NotificationManager mNotifyMgr = (NotificationManager) patientApplication.getSystemService(Context.NOTIFICATION_SERVICE);
        // Below API 21 the small icon is app_logo; from API 21 on it is status_logo.
        int icon = Build.VERSION.SDK_INT < 21 ? R.mipmap.app_logo : R.mipmap.status_logo;
        Bitmap bm = BitmapFactory.decodeResource(patientApplication.getResources(), R.mipmap.app_logo);

        // This is the default text. With DOCTOR "Dr. A" it reads "Dr. A has accepted your
        // consultation request. ", and a missing DOCTOR is formatted as the word null.
        String alert = String.format("%s has accepted your consultation request. ", this.payload.get("DOCTOR"));
        String serviceClass = this.payload.get("SERVICE_CLASS");
        // SERVICE_CLASS must be present, because a missing key gives null and equals then throws
        // NullPointerException. For IN_CLINIC the text is replaced, for example with "Welcome to
        // Dr. A's clinic".
        if (serviceClass.equals("IN_CLINIC")) {
            alert = String.format("Welcome to %s's clinic", this.payload.get("DOCTOR"));
        }

        Intent intent = new Intent(patientApplication, HomeActivity.class);
        // A random request code gives each post its own PendingIntent to HomeActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(patientApplication, new Random().nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The expanded style sets the alert as its big title rather than as body text, so the
        // expanded view shows the alert in the title position.
        Notification notify = new NotificationCompat.Builder(patientApplication)
                .setContentTitle(NOTIFICATION_TITLE)
                .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(alert))
                .setSmallIcon(icon)
                .setContentText(alert)
                .setCategory("event")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setLargeIcon(bm)
                .setAutoCancel(true)
                .build();
        notify.defaults |= Notification.DEFAULT_SOUND;
        // The random id adds a new notification instead of replacing the previous one, barring a
        // collision.
        mNotifyMgr.notify(new Random().nextInt(), notify);
    }

    @Override
    public NotificationType getNotificationType() {
        return NotificationType.SR_ASSIGNED;
    }
}
