/*
 * Posts a video-chat notification for a VIDEO_REQUEST payload, but only when the payload is for
 * the signed-in user. The title comes from a string resource, the text names the payload's doctor,
 * and a tap opens the payload's url with ACTION_VIEW. A fixed notification id means each new
 * request replaces the previous one.
 */
package com.talmelor.core.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v7.app.NotificationCompat;

import com.talmelor.R;
import com.talmelor.application.PatientApplication;
import com.talmelor.base.notification.GcmNotificationHandler;
import com.talmelor.base.notification.NotificationType;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VideoNotificationHandler implements GcmNotificationHandler {
	
	@Inject PatientApplication application;

    @Inject
	public VideoNotificationHandler() {
		
	}
	
	@Override
	public void handle(Map<String, String> data) {
		
			    NotificationManager notificationManager = (NotificationManager)application.getSystemService(Context.NOTIFICATION_SERVICE);
		        String title = application.getString(R.string.conferenceDialog_title);
		        String patient = data.get("patient");
		        // A missing patient id means the request is for the current user
		        if (patient == null || Long.valueOf(patient).equals(application.getSelf().getId())) {
				        // With no doctor entry, %s formats null as the text null.
				        String message = String.format("Click here to join video chat with Medvia doctor, %s",data.get("doctor"));
		    			Bitmap iconBitmap = BitmapFactory.decodeResource(application.getResources(), 2130903040);

		        		int iconId = 2130903040;
		            	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		            		iconId = 2130903041;
		            	}
		                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.get("url")));
		                // Request code 0 and no flags; intent equality includes the data Uri, so
		                // each distinct url gets its own PendingIntent.
		                PendingIntent pendingIntent = PendingIntent.getActivity(application, 0, intent, 0);
		                Notification notification = new NotificationCompat.Builder(application)
		                        .setSmallIcon(iconId)
		                        .setLargeIcon(iconBitmap)
		                        .setContentTitle(title)
		                        .setDefaults(Notification.DEFAULT_ALL)
		                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
		                        .setContentIntent(pendingIntent).setContentText(message).setPriority(Notification.PRIORITY_HIGH)
		                        .setCategory(Notification.CATEGORY_EVENT)
		                        .setAutoCancel(false)
		                        .build();
		                notification.flags |= Notification.FLAG_SHOW_LIGHTS;
	
		                notificationManager.notify(0, notification);
		        }
	}
	
	@Override
	public NotificationType getNotificationType() {
		return NotificationType.VIDEO_REQUEST;
	}
}
