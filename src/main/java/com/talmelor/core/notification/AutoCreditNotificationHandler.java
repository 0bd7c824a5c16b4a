/*
 * Turns an AUTO_CREDIT push payload into a high-priority promotional notification with a tap
 * intent and a pay-now action. handle() reads remaining, creditGiven, patientId and requestId from
 * the map, formats the texts from string resources, and posts the notification under a random id.
 * That same id is put into both broadcast intents aimed at PaymentNotificationActionReceiver, so
 * whichever one fires carries the id of the notification that was posted. The application field
 * must be injected before handle() runs, because every resource and system-service lookup goes
 * through it.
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

public class AutoCreditNotificationHandler implements GcmNotificationHandler {
    private final String logTag = this.getClass().getSimpleName();
    @Inject
    PatientApplication application;

    @Inject
    AutoCreditNotificationHandler() {
    }

    @Override
    public void handle(Map<String, String> data) {
        // Each of these is null when the push lacks that key, and nothing checks them before use.
        String remaining = data.get("remaining");
        String creditGiven = data.get("creditGiven");
        String patientId = data.get("patientId");
        String requestId = data.get("requestId");

        // creditGiven is passed as the first format argument and remaining as the second.
        String text = String.format(application.getResources().getString(R.string.auto_credit_discount_text), creditGiven, remaining);

        // This random id is used both for notify() and as an intent extra. Separate pushes almost
        // never share it, so each offer appears as its own notification instead of replacing the
        // previous one.
        int autoCreditNotificationId = new Random().nextInt();
        Bitmap bm = BitmapFactory.decodeResource(application.getResources(), R.mipmap.ic_launcher);
        // action click pending intent
        Intent clickIntent = new Intent(application, PaymentNotificationActionReceiver.class);
        clickIntent.setAction("auto_credit_notif_click");
        clickIntent.putExtra("auto_credit_notification_id", autoCreditNotificationId);
        // Each PendingIntent gets its own random request code, so the system does not merge the
        // tap and pay-now intents, or those of other offers, into one. FLAG_ONE_SHOT lets the tap
        // intent be sent only once.
        PendingIntent clickPendingIntent = PendingIntent.getBroadcast(application, new Random().nextInt(), clickIntent, PendingIntent.FLAG_ONE_SHOT);
        // pay now action pending intent
        Intent payNowIntent = new Intent(application, PaymentNotificationActionReceiver.class);
        payNowIntent.setAction("auto_credit_pay_now");
        payNowIntent.putExtra("patientId", patientId);
        payNowIntent.putExtra("requestId", requestId);
        payNowIntent.putExtra("auto_credit_notification_id", autoCreditNotificationId);
        // FLAG_UPDATE_CURRENT replaces the extras of any matching existing PendingIntent with this
        // patientId, requestId and id.
        PendingIntent payNowPendingIntent = PendingIntent.getBroadcast(application, new Random().nextInt(), payNowIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(text)
                .setBigContentTitle("One time offer!");

        // Auto-cancel removes the notification when it is tapped. The pay-now button label is
        // formatted with remaining.
        Notification notification = new NotificationCompat.Builder(application)
                .setSmallIcon(R.mipmap.ic_prescription_icon_white)
                .setLargeIcon(bm)
                .setAutoCancel(true)
                .setShowWhen(true)
                .setContentIntent(clickPendingIntent)
                .setContentTitle("One time offer!")
                .setContentText(text)
                .setCategory(NotificationCompat.CATEGORY_PROMO)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setStyle(bigTextStyle)
                .addAction(R.drawable.ic_paid_white_24dp, String.format(application.getResources().getString(R.string.auto_credit_pay_now), remaining), payNowPendingIntent)
                .build();
        // The lights flag is OR-ed in after build(), so the flags the builder already set are
        // kept.
        notification.flags = notification.flags | Notification.FLAG_SHOW_LIGHTS;

        NotificationManager notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        // A later notify() with the same id would replace this notification rather than add a new
        // one.
        notificationManager.notify(autoCreditNotificationId, notification);
    }

    @Override
    public NotificationType getNotificationType() {
        return NotificationType.AUTO_CREDIT;
    }
}
