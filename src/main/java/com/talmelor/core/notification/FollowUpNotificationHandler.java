/*
 * Shows a follow-up payment notification built from a push message of type FOLLOWUP_PAYMENT.
 * handle reads the fee, the patient id and the request id, and draws one random notification id.
 * It hands that id to two broadcasts aimed at PaymentNotificationActionReceiver: one fires when
 * the notification body is tapped, and one fires from the pay-now button and also carries the
 * patient and request ids. The notification is posted under the same id, so each broadcast names
 * the notification it came from.
 */
package com.talmelor.core.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.talmelor.R;
import com.talmelor.application.PatientApplication;
import com.talmelor.base.notification.GcmNotificationHandler;
import com.talmelor.base.notification.NotificationType;
import com.talmelor.service.listener.PaymentNotificationActionReceiver;

import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

public class FollowUpNotificationHandler implements GcmNotificationHandler {

    @Inject
    PatientApplication patientApplication;

    @Inject
    public FollowUpNotificationHandler() {
    }

    @Override
    public void handle(Map<String, String> payload) {
        // Any of these keys may be missing. Map.get then returns null, and that null flows into
        // the intent extras and the button label.
        String followUpAmount = payload.get("FOLLOWUP_FEE");
        String patientId = payload.get("PATIENT_ID");
        String requestId = payload.get("REQUEST");


        String message = patientApplication.getResources().getString(R.string.notification_msg_followup_payment);
        // Drawn once and reused for both intents and for notify, so the id in the extras always
        // matches the posted notification.
        int notificationId = new Random().nextInt();

        Bitmap largeIcon = BitmapFactory.decodeResource(patientApplication.getResources(), R.mipmap.app_logo);

        Intent clickIntent = new Intent(patientApplication, PaymentNotificationActionReceiver.class);
        clickIntent.setAction("FOLLOWUP_NOTIF_CLICK");
        clickIntent.putExtra("FOLLOWUP_NOTIFICATION_ID", notificationId);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once; after that it cannot fire
        // again.
        PendingIntent clickPendingIntent = PendingIntent.getBroadcast(patientApplication, new Random().nextInt(),
                clickIntent, PendingIntent.FLAG_ONE_SHOT);


        Intent payIntent = new Intent(patientApplication, PaymentNotificationActionReceiver.class);
        payIntent.setAction("FOLLOWUP_PAY_NOW");
        payIntent.putExtra("PATIENT_ID", patientId);
        payIntent.putExtra("REQUEST", requestId);
        payIntent.putExtra("FOLLOWUP_NOTIFICATION_ID", notificationId);
        // A fresh random request code keeps this pay intent apart from the pay intents of earlier
        // notifications, which share the same action. Without it, FLAG_UPDATE_CURRENT would
        // overwrite their patient, request and id extras.
        PendingIntent payPendingIntent = PendingIntent.getBroadcast(patientApplication, new Random().nextInt(),
                payIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
        bigStyle.bigText(message)
                .setBigContentTitle("Follow up request");
        // The pay-now button label is the followup_pay_now string formatted with the fee. For
        // example, if that string holds one %s and FOLLOWUP_FEE is "500", the label shows 500 in
        // its place.
        Notification notification = new NotificationCompat.Builder(patientApplication)
                .setSmallIcon(R.mipmap.status_logo)
                .setLargeIcon(largeIcon)
                .setAutoCancel(true)
                .setShowWhen(true)
                .setContentIntent(clickPendingIntent)
                .setContentTitle("Follow up request")
                .setContentText(message)
                .setCategory(NotificationCompat.CATEGORY_PROMO)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setStyle(bigStyle)
                .addAction(R.drawable.ic_recommended_normal, String.format(patientApplication.getResources().getString(R.string.followup_pay_now), followUpAmount), payPendingIntent)
                .build();
        // Adds the default sound on top of the defaults the builder set.
        notification.defaults |= Notification.DEFAULT_SOUND;
        NotificationManager notificationManager = (NotificationManager) patientApplication.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted under notificationId, the same value both broadcasts carry in
        // FOLLOWUP_NOTIFICATION_ID.
        notificationManager.notify(notificationId, notification);

    }

    @Override
    public NotificationType getNotificationType() {
        return NotificationType.FOLLOWUP_PAYMENT;
    }
}
