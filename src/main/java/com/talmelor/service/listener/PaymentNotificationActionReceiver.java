/*
 * Broadcast receiver for taps on payment-related notifications: auto-credit pay now, auto-credit
 * body tap, follow-up pay now and follow-up body tap. Each broadcast injects the buses, closes
 * system dialogs, opens HomeActivity, cancels the originating notification and reports an
 * analytics event. The two pay-now actions also publish a GetAmountToPayEvent with ids parsed by
 * parseId. Pay-now broadcasts whose ids fail to parse stop early and leave the notification in
 * place.
 */
package com.talmelor.service.listener;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.talmelor.activity.HomeActivity;
import com.talmelor.application.PatientApplication;
import com.talmelor.core.event.AutoCreditNotificationClickedEvent;
import com.talmelor.core.event.AutoCreditPayNowClickedEvent;
import com.talmelor.core.event.GetAmountToPayEvent;
import com.talmelor.event.Event;
import com.talmelor.event.FollowUpNotificationClicked;
import com.talmelor.event.FollowUpPaymentClickedEvent;

import javax.inject.Inject;
import javax.inject.Named;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class PaymentNotificationActionReceiver extends BroadcastReceiver {

  @Inject
  BehaviorSubject<Event> systemBehaviourBus;


  @Inject
  @Named("analyticsBus")
  PublishSubject<Event> analyticsBus;

  private final String logTag = getClass().getSimpleName();

  @Override
  public void onReceive(Context context, Intent intent) {
    Log.d(logTag, "onReceive()");
    PatientApplication patientApplication = (PatientApplication) context.getApplicationContext();
    // The system creates receivers, so fields are filled on each broadcast before either bus is
    // used.
    patientApplication.getApplicationComponent().inject(this);

    // Closes the notification shade before the home screen is shown.
    context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

    // Read once for both auto-credit branches, with -1 when the extra is absent. The follow-up
    // branches read their own key instead.
    int notificationId = intent.getIntExtra("auto_credit_notification_id", -1);
    if (intent.getAction() != null && intent.getAction().equals("auto_credit_pay_now")) {
      String patientId = intent.getStringExtra("patientId");
      String paymentId = intent.getStringExtra("requestId");
      Log.d(logTag, "patientId = " + patientId);
      Log.d(logTag, "paymentId = " + paymentId);

      // For example, "123" parses to 123L, while null or "12a" gives null.
      Long patientIdValue = parseId(patientId);
      Long paymentIdValue = parseId(paymentId);
      // If either id is invalid the receiver returns before publishing, launching or cancelling
      // anything.
      if (patientIdValue == null || paymentIdValue == null) {
        Log.w(logTag, "Invalid patientId or paymentId");
        return;
      }

      Intent loadingIntent = new Intent(context, HomeActivity.class);
      loadingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
          | Intent.FLAG_ACTIVITY_SINGLE_TOP);

      // Published before the activity starts, so the BehaviorSubject holds the request for
      // HomeActivity to pick up when it subscribes.
      systemBehaviourBus.onNext(new GetAmountToPayEvent(patientIdValue, paymentIdValue));
      patientApplication.startActivity(loadingIntent);
      ((NotificationManager)patientApplication.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);
      analyticsBus.onNext(new AutoCreditPayNowClickedEvent());
    } else if (intent.getAction() != null && intent.getAction().equals("auto_credit_notif_click")) {
      Intent loadingIntent = new Intent(context, HomeActivity.class);
      loadingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
          | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      patientApplication.startActivity(loadingIntent);
      ((NotificationManager)patientApplication.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);
      analyticsBus.onNext(new AutoCreditNotificationClickedEvent());
    } else if (intent.getAction() != null && intent.getAction().equals("FOLLOWUP_PAY_NOW")) {
      // Follow-up broadcasts use different extra keys for the notification id, patient and request
      // than the auto-credit ones.
      int followUpNotificationId = intent.getIntExtra("FOLLOWUP_NOTIFICATION_ID", -1);
      String patientId = intent.getStringExtra("PATIENT_ID");
      String paymentId = intent.getStringExtra("REQUEST");
      Log.d(logTag, "patientId = " + patientId);
      Log.d(logTag, "paymentId = " + paymentId);

      Long patientIdValue = parseId(patientId);
      Long paymentIdValue = parseId(paymentId);
      // The same early return applies: nothing happens unless both ids parse.
      if (patientIdValue == null || paymentIdValue == null) {
        Log.w(logTag, "Invalid patientId or paymentId");
        return;
      }

      Intent loadingIntent = new Intent(context, HomeActivity.class);
      loadingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
          | Intent.FLAG_ACTIVITY_SINGLE_TOP);

      // Same payment request as the auto-credit path, followed by the follow-up analytics event.
      systemBehaviourBus.onNext(new GetAmountToPayEvent(patientIdValue, paymentIdValue));
      patientApplication.startActivity(loadingIntent);
      ((NotificationManager)patientApplication.getSystemService(Context.NOTIFICATION_SERVICE)).cancel
          (followUpNotificationId);
      analyticsBus.onNext(new FollowUpPaymentClickedEvent());
    } else if (intent.getAction() != null && intent.getAction().equals("FOLLOWUP_NOTIF_CLICK")) {
      // -1 is used when the follow-up id extra is missing.
      int notificationId1 = intent.getIntExtra("FOLLOWUP_NOTIFICATION_ID",
          -1);
      Intent loadingIntent = new Intent(context, HomeActivity.class);
      loadingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
          | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      patientApplication.startActivity(loadingIntent);
      ((NotificationManager)patientApplication.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId1);
      analyticsBus.onNext(new FollowUpNotificationClicked());
    }
  }

  /**
   * Converts an id string to Long, returning null instead of throwing for null or non-numeric
   * input, so callers have one check for both cases.
   */
  private Long parseId(String value) {
    if (value == null) {
      return null;
    }
    try {
      return Long.parseLong(value);
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
