/*
 * Tells the patient that a doctor declined their consultation request, for messages of type
 * SR_REJECTED. handle stores the payload, puts the DOCTOR value into a long message about next
 * steps, and posts it as a high-priority notification with sound that opens HomeActivity. Every
 * call uses a new random notification id.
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

public class SRRejectedNotificationHandler implements GcmNotificationHandler {

    /**
     * The collapsed title of every notification this handler posts.
     */
    public static final String NOTIFICATION_TITLE = "Consultation Declined";

    @Inject
    PatientApplication patientApplication;

    @Inject
    public SRRejectedNotificationHandler() {
    }

    /**
     * Holds the payload from the latest handle call; each call overwrites it before the message is
     * built.
     */
    private Map<String, String> payload;

    @Override
    public void handle(Map<String, String> payload) {
        this.payload = payload;
        NotificationManager mNotifyMgr = (NotificationManager) patientApplication.getSystemService(Context.NOTIFICATION_SERVICE);
        // The small icon is app_logo below API 21 and status_logo from API 21 on.
        int icon = Build.VERSION.SDK_INT < 21 ? R.mipmap.app_logo : R.mipmap.status_logo;
        Bitmap bm = BitmapFactory.decodeResource(patientApplication.getResources(), R.mipmap.app_logo);
        Intent intent = new Intent(patientApplication, HomeActivity.class);
        // A random request code keeps this PendingIntent separate from the ones made by earlier
        // posts.
        PendingIntent pendingIntent = PendingIntent.getActivity(patientApplication, new Random().nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Only DOCTOR is substituted. For example, "Dr. A" gives "Unfortunately, Dr. A has
        // declined your consultation request. ...", and a missing key prints null in its place.
        String alert = String.format("Unfortunately, %s has declined your consultation request. " +
                "Please delete your request to get credit back for the payment made. " +
                "You can either seek consultation from another network doctor or Use Consult Now feature for platform to assign a doctor for your Consultation. " +
                "Alternately, you can use Fee & Credit menu option to initiate cash refund.", this.payload.get("DOCTOR"));


        // The long text goes into BigTextStyle, so the expanded view can show all of it.
        Notification notify = new NotificationCompat.Builder(patientApplication).setContentTitle(NOTIFICATION_TITLE)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(alert))
                .setSmallIcon(icon)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setContentText(alert)
                .setLargeIcon(bm).setCategory("event").setPriority(NotificationCompat.PRIORITY_HIGH).build();
        // Adds the default sound to the defaults set by the builder.
        notify.defaults |= Notification.DEFAULT_SOUND;
        // The random id keeps each declined request as its own notification rather than replacing
        // the last one.
        mNotifyMgr.notify(new Random().nextInt(), notify);
    }

    @Override
    public NotificationType getNotificationType() {
        return NotificationType.SR_REJECTED;
    }
}
