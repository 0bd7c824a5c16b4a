/*
 * Posts a "Consultation Delayed" notification for DELAYED_ASSIGNED pushes, naming the doctor from
 * the payload's DOCTOR entry; tapping it opens HomeActivity. handle() stores the payload in the
 * data field, picks the small icon by API level, and posts under a random id. As a result,
 * repeated delays add new notifications rather than replacing one.
 */
package com.talmelor.core.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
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

public class DelayedAssignedNotificationHandler implements GcmNotificationHandler {
	@Inject
	PatientApplication application;
	/**
	 * Overwritten by every handle() call, so only the latest payload is kept.
	 */
	Map<String, String> data;

	@Inject
	public DelayedAssignedNotificationHandler() {
	}

	@Override
	public void handle(Map<String, String> data) {
		this.data = data;
		NotificationCompat.Builder mBuilder;
		NotificationManager notificationManager = (NotificationManager) application.getSystemService(PatientApplication.NOTIFICATION_SERVICE);

		int smallIcon;
		// Only API 21 and above get the white icon; older releases get the launcher icon.
		if (Build.VERSION.SDK_INT < 21) {
			smallIcon = R.mipmap.ic_launcher;
		} else {
			smallIcon = R.mipmap.ic_prescription_icon_white;
		}

		Bitmap bitmap = BitmapFactory.decodeResource(application.getResources(), R.mipmap.ic_launcher);
		Intent resultIntent = new Intent(application, HomeActivity.class);

		// Random request code with FLAG_UPDATE_CURRENT. The intent carries no extras, so the tap
		// only brings up HomeActivity.
		PendingIntent contentIntent = PendingIntent.getActivity(application, new Random().nextInt(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		// A missing DOCTOR key makes both texts begin with the word null, since %s formats a null
		// argument that way.
		mBuilder = new NotificationCompat.Builder(application)
				.setContentTitle("Consultation Delayed")
				.setStyle(new NotificationCompat.BigTextStyle().bigText(String.format("%s is busy and will callback shortly", this.data.get("DOCTOR"))))
				.setSmallIcon(smallIcon)
				.setContentIntent(contentIntent)
				.setContentText(String.format("%s is busy and will callback shortly", this.data.get("DOCTOR")))
				.setLargeIcon(bitmap)
				.setAutoCancel(true)
				.setCategory(NotificationCompat.CATEGORY_EVENT)
				.setPriority(NotificationCompat.PRIORITY_HIGH);

		Notification notification = mBuilder.build();
		// Adds the default sound on top of any defaults the builder set.
		notification.defaults |= Notification.DEFAULT_SOUND;

		// A random id, so each delay push shows its own notification.
		final int requestId = new Random().nextInt();
		notificationManager.notify(requestId, notification);

	}

	@Override
	public NotificationType getNotificationType() {
		return NotificationType.DELAYED_ASSIGNED;
	}
}
