/*
 * Posts a high-priority notification saying the consultation summary was updated, built from a
 * string map payload. handle stores the payload in the data field, then either starts a
 * ServiceIconLoadTask with the imageEmr value or calls showNotification at once with a null
 * bitmap. showNotification takes the handler explicitly and reads caseid, patientid and
 * casesummary from its stored map. A null bitmap gives a big-text notification holding the case
 * summary, and a non-null one gives custom collapsed and expanded RemoteViews with the bitmap in
 * the expanded view plus a delete intent.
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
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.RemoteViews;

import com.talmelor.R;
import com.talmelor.activity.CaseViewActivity;
import com.talmelor.activity.HomeActivity;
import com.talmelor.application.PatientApplication;
import com.talmelor.base.notification.GcmNotificationHandler;
import com.talmelor.base.notification.NotificationType;
import com.talmelor.mapper.CustomObjectMapper;

import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

import unnamed.ServiceIconLoadTask;

/**
 * Handles SR_RESOLVED payloads, and showNotification posts whatever map handle last stored on the
 * instance it is given.
 */
public class ServiceRequestResponseNotificationHandler implements GcmNotificationHandler {

    /**
     * Filled by the members injector after construction, so it is null on a plain new instance;
     * showNotification uses it as the Context throughout.
     */
    @Inject PatientApplication application;
    @Inject CustomObjectMapper objectMapper;
    private final String tag = this.getClass().getSimpleName();
    /**
     * Set by handle and read later through the handler argument, so handle must run before
     * showNotification on the same instance.
     */
    private Map<String,String> data;
	/**
	 * Action given to the delete intent in the bitmap path, which the system sends when that
	 * notification is dismissed.
	 */
	private final String dismissAction = "android.intent.action.CONTENT_NOTIFICATION_DISMISSED";

    @Inject
	public ServiceRequestResponseNotificationHandler() {

	}
	
	@Override
	public void handle(Map<String, String> data) {

        // Stored before branching because showNotification reads the payload from this field, not
        // from a parameter.
        this.data = data;
        // Without an imageEmr entry, no task starts and the notification shows without a bitmap.
        String imageEmr = data.get("imageEmr");
        if (imageEmr != null) {
            // The task receives this handler and, through execute, the imageEmr string; handle
            // itself posts nothing on this branch.
            ServiceIconLoadTask task = new ServiceIconLoadTask(this, (byte) 0);
            task.execute(imageEmr);
        } else {
            showNotification(this, null);
        }
	}
	
	@Override
	public NotificationType getNotificationType() {
		return NotificationType.SR_RESOLVED;
	}

    //Show notification
    public static void showNotification(ServiceRequestResponseNotificationHandler handler,Bitmap bitmap) {
        if (bitmap == null) {
            Log.v(handler.tag, "large bitmap is null");
            NotificationManager manager = (NotificationManager) handler.application.getSystemService(Context.NOTIFICATION_SERVICE);
            String title = "Medical Health Record Updated";
            String message = "The doctor has updated your consultation summary. Please tap here to read the summary.";
            String caseSummary = handler.data.get("casesummary");
            String patientId = handler.data.get("patientid");
            String caseId = handler.data.get("caseid");
            // One small-icon resource id on API 21 and above, another below it; the below-21 id is
            // also decoded as the large icon.
            int icon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                    2130903041 : 2130903040;
            Bitmap largeBitmap = BitmapFactory.decodeResource(handler.application.getResources(), 2130903040);
            Intent intent = new Intent(handler.application,CaseViewActivity.class);
            intent.putExtra("caseid",caseId);
            intent.putExtra("patientid",patientId);
            // getActivities starts the array in order, so HomeActivity forms the bottom of the new
            // task and CaseViewActivity, carrying caseid and patientid, opens on top.
            Intent s = new Intent(handler.application, HomeActivity.class);
            s.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A random request code makes this PendingIntent distinct from earlier ones, so
            // FLAG_UPDATE_CURRENT does not rewrite the case extras of a notification already
            // showing.
            PendingIntent pendingIntent = PendingIntent.getActivities(handler.application,new Random().nextInt(),
                    new Intent[]{s,intent},PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(handler.application)
                    .setSmallIcon(icon).setLargeIcon(largeBitmap).setAutoCancel(true).setShowWhen(false)
                    .setContentIntent(pendingIntent).setContentTitle(title).setContentText(message)
                    .setCategory("event").setPriority(Notification.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent);

            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(caseSummary).setBigContentTitle(title);
            builder.setStyle(style);
            Notification notification = builder.build();
            notification.flags |= Notification.FLAG_SHOW_LIGHTS;

            // A new random id each time, so each update adds a separate entry instead of replacing
            // the last one.
            manager.notify(new Random().nextInt(), notification);
        }
        else {
            //bitmap is not null
            NotificationManager manager = (NotificationManager) handler.application.getSystemService(Context.NOTIFICATION_SERVICE);
            String doctor = handler.data.get("doctor");
            String caseSummary = handler.data.get("casesummary");
            String title = "Medical Health Record Updated";
            String patientId = handler.data.get("patientid");
            String caseId = handler.data.get("caseid");
            int icon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                    2130903041 : 2130903040;
            Bitmap largeIcon = BitmapFactory.decodeResource(handler.application.getResources(), 2130903040);
            Intent intent = new Intent(handler.application,CaseViewActivity.class);
            intent.putExtra("caseid",caseId);
            intent.putExtra("patientid",patientId);

            Intent s = new Intent(handler.application,HomeActivity.class);
            s.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivities(handler.application,new Random().nextInt(),
                    new Intent[]{s,intent},PendingIntent.FLAG_UPDATE_CURRENT);
            RemoteViews smallViews = new RemoteViews(handler.application.getPackageName(),R.layout.status_bar_remote_view);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(handler.application).setSmallIcon(icon)
                    .setLargeIcon(BitmapFactory.decodeResource(handler.application.getResources(),2130903040))
                    .setAutoCancel(true).setContentIntent(pendingIntent).setWhen(System.currentTimeMillis())
                    .setContentTitle(title).setContentText("The doctor has updated your consultation summary. Please tap here to read the summary.")
                    .setPriority(Notification.PRIORITY_HIGH).setShowWhen(false);

            smallViews.setImageViewResource(R.id.icon,2130903040);
            smallViews.setTextViewText(R.id.title, title);

            // Before Lollipop the title color is set from R.color.corb_primary; from API 21 on the
            // layout's own color is kept.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                smallViews.setTextColor(R.id.title,ContextCompat
                        .getColor(handler.application,R.color.corb_primary));
                Log.v(handler.tag, "os version below lollipop. changing color to secondary");
            }
            smallViews.setTextViewText(R.id.message, "The doctor has updated your consultation summary. Please tap here to read the summary.");
            builder.setContent(smallViews);

            Notification notification = builder.build();
            notification.flags |= Notification.FLAG_SHOW_LIGHTS;

            // Expanded layout set straight on the built Notification, showing the loaded bitmap in
            // doctor_avatar_small and the message in a view given by literal id.
            RemoteViews bigViews = new RemoteViews(handler.application.getPackageName(),R.layout.service_request_resolution_remote_view);
            bigViews.setImageViewBitmap(R.id.doctor_avatar_small,bitmap);
            bigViews.setTextViewText(R.id.title,title);
            bigViews.setTextViewText(2131755864,"The doctor has updated your consultation summary. Please tap here to read the summary.");

            notification.bigContentView = bigViews;

            // These assignments run after build, so PRIORITY_MAX overrides the builder's
            // PRIORITY_HIGH, and DEFAULT_ALL adds the default sound, vibration and lights.
            notification.priority =  Notification.PRIORITY_MAX;
			notification.defaults = Notification.DEFAULT_ALL;

            Intent dismissIntent = new Intent();
            dismissIntent.setAction(handler.dismissAction);

            // Request code 0 and flags 0 with the same action, so every bitmap-path notification
            // shares one delete PendingIntent.
            notification.deleteIntent = PendingIntent.getService(handler.application,0,dismissIntent,0);

            // Kept in a variable so the pre-Lollipop second notify reuses it, updating the same
            // entry rather than adding another.
            int id = new Random().nextInt();
            manager.notify(id,notification);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                manager.notify(id,notification);
            }
            Log.v(handler.tag, "notification pushed");
        }
    }
}
