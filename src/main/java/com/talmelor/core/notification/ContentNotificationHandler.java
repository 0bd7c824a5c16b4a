/*
 * Builds HEALTH_BLOG article notifications in two stages. handle() registers the dismiss receiver
 * and passes image_url, content_id and the full payload to ContentIconLoadTask. The static
 * showNotification() receives the handler, a bitmap, the Content and the payload. With no bitmap
 * it posts a big-text notification; with a bitmap it attaches custom RemoteViews that show the
 * image in the expanded view. In both cases a tap broadcasts to ContentReceiver with the Content
 * serialised by the injected object mapper, and dismissing the notification broadcasts
 * dismissAction.
 */
package com.talmelor.core.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.RemoteViews;

import com.talmelor.R;
import com.talmelor.application.PatientApplication;
import com.talmelor.base.notification.GcmNotificationHandler;
import com.talmelor.base.notification.NotificationType;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.mapper.CustomObjectMapper;
import com.talmelor.model.Content;
import com.talmelor.repository.UserRepository;
import com.talmelor.service.listener.ContentReceiver;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.android.gms.analytics.HitBuilders;

import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

import unnamed.NotificationDismissReceiver;
import unnamed.ContentIconLoadTask;

/**
 * Handles HEALTH_BLOG pushes. handle() starts ContentIconLoadTask, and showNotification builds the
 * notification from the payload of the push that started it.
 */
public class ContentNotificationHandler implements GcmNotificationHandler {
    private final String logTag = this.getClass().getSimpleName();
    /**
     * This action string is shared by the receiver registration in handle() and the delete intents
     * in showNotification(). Both read this field, so changing it keeps them in step.
     */
    private final String dismissAction = "android.intent.action.CONTENT_NOTIFICATION_DISMISSED";
    @Inject
    public PatientApplication application;
    @Inject
    public UserRepository userRepository;
    @Inject
    public SubscriptionBuilder subscriptionBuilder;
    /**
     * Created once per handler in the constructor, and the same object is registered on each
     * handle() call.
     */
    NotificationDismissReceiver dismissReceiver;
    /**
     * Serialises the Content into the click intent. It is null until the members injector has run.
     */
    @Inject
    CustomObjectMapper objectMapper;

    @Inject
    public ContentNotificationHandler() {

        // The constructor runs before field injection, so it must not touch application or any
        // other injected field.
        dismissReceiver = new NotificationDismissReceiver(this, (byte) 0);
    }

    @Override
    public void handle(Map<String, String> payload) {
        // Registers on the application context for dismissAction, the action that the delete
        // intents built in showNotification() broadcast.
        application.registerReceiver(dismissReceiver, new IntentFilter(dismissAction));

        HitBuilders.EventBuilder event = new HitBuilders.EventBuilder();
        event.setCategory("notification_received");

        String iconUrl = payload.get("image_url");
        String contentId = payload.get("content_id");
        // Runs asynchronously, and keeps this push's payload for showNotification, so a later push
        // does not change this notification. iconUrl and contentId are null when the push lacks
        // image_url or content_id.
        new ContentIconLoadTask(this, contentId, payload).execute(iconUrl);
    }

    @Override
    public NotificationType getNotificationType() {
        return NotificationType.HEALTH_BLOG;
    }

    // Posts a plain text notification when no image was loaded, otherwise one with an expanded image view.
    public static void showNotification(ContentNotificationHandler handler, Bitmap bitmap, Content content, Map<String, String> payload) {
        // Both branches read from the payload of the push being shown.
        if (bitmap == null) {
            Log.v(handler.logTag, "large bitmap is null");

            // Text-only branch: the launcher icon is the large icon, and the teaser fills a
            // big-text style.
            NotificationManager notificationManager = (NotificationManager) handler.application.getSystemService(handler.application.NOTIFICATION_SERVICE);

            String description = payload.get("description");
            String title = payload.get("title");
            String teaser = payload.get("teaser");

            int smallIcon;

            // Only API 21 and above get the white icon, since from that release the status bar
            // draws small icons as white silhouettes; older releases get the full-colour launcher
            // icon.
            if (Build.VERSION.SDK_INT < 21) {
                smallIcon = R.mipmap.ic_launcher;
            } else {
                smallIcon = R.mipmap.ic_prescription_icon_white;
            }

            Intent contentBroadcaster = new Intent(handler.application, ContentReceiver.class);
            // The intent action records whether an article was supplied: GOTO_ARTICLE_DETAIL when
            // content is non-null, CONTENT_NOT_FOUND otherwise.
            if (content != null) {
                contentBroadcaster.setAction(ContentReceiver.GOTO_ARTICLE_DETAIL);
            } else {
                contentBroadcaster.setAction(ContentReceiver.CONTENT_NOT_FOUND);
            }
            String actionUrl = payload.get("action_url");
            // action_url is optional and becomes the intent's data URI when present. Only this
            // branch reads it.
            if (actionUrl != null) {
                contentBroadcaster.setData(Uri.parse(actionUrl));
            }
            contentBroadcaster.putExtra("category", payload.get("category"));
            try {
                // If serialisation throws, the stack trace is printed and the broadcast goes out
                // without the serialized_object extra.
                contentBroadcaster.putExtra("serialized_object", handler.objectMapper.writeValueAsString(content));
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
            // A random request code keeps this PendingIntent apart from earlier ones. Under
            // FLAG_UPDATE_CURRENT a matching code would instead overwrite an older notification's
            // extras.
            PendingIntent clickEventIntent = PendingIntent.getBroadcast(handler.application, new Random().nextInt(), contentBroadcaster, PendingIntent.FLAG_UPDATE_CURRENT);

            // setShowWhen(false) hides the timestamp. Auto-cancel clears the notification once it
            // is tapped.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(handler.application)
                    .setSmallIcon(smallIcon)
                    .setAutoCancel(true)
                    .setShowWhen(false)
                    .setLargeIcon(BitmapFactory.decodeResource(handler.application.getResources(), R.mipmap.ic_launcher))
                    .setContentIntent(clickEventIntent)
                    .setContentTitle(title)
                    .setContentText(teaser)
                    .setPriority(NotificationCompat.PRIORITY_HIGH);

            // The expanded form repeats the title and shows the whole teaser, which the collapsed
            // single line may cut off.
            NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle();
            notificationStyle.setBigContentTitle(title);
            notificationStyle.bigText(teaser);
            notificationBuilder.setStyle(notificationStyle);

            // An implicit intent that carries only dismissAction. It reaches dismissReceiver
            // through the filter registered in handle().
            Intent intent = new Intent();
            intent.setAction(handler.dismissAction);

            // Request code 0 and flags 0 with the same extra-free intent each time, so every
            // content notification maps to one matching delete PendingIntent.
            notificationBuilder.setDeleteIntent(PendingIntent.getBroadcast(handler.application, 0, intent, 0));

            Notification notification = notificationBuilder.build();
            // Adds the default sound on top of any defaults the builder already set.
            notification.defaults |= Notification.DEFAULT_SOUND;

            // A random id, so each article push adds a new notification instead of replacing an
            // earlier one.
            final int requestId = new Random().nextInt();
            notificationManager.notify(requestId, notification);
            Log.v(handler.logTag, "notification pushed");
        } else {
            // Image branch: the loaded bitmap goes into a custom expanded view.
            NotificationManager notificationManager = (NotificationManager) handler.application.getSystemService(handler.application.NOTIFICATION_SERVICE);

            String description = payload.get("description");
            String title = payload.get("title");
            String teaser = payload.get("teaser");
            // Unlike the text branch, this branch passes content_id on to ContentReceiver and
            // never reads action_url.
            String contentId = payload.get("content_id");

            int smallIcon;

            if (Build.VERSION.SDK_INT < 21) {
                smallIcon = R.mipmap.ic_launcher;
            } else {
                smallIcon = R.mipmap.ic_prescription_icon_white;
            }

            Intent contentBroadcaster = new Intent(handler.application, ContentReceiver.class);
            if (content != null) {
                contentBroadcaster.setAction(ContentReceiver.GOTO_ARTICLE_DETAIL);
            } else {
                contentBroadcaster.setAction(ContentReceiver.CONTENT_NOT_FOUND);
            }
            contentBroadcaster.putExtra("category", payload.get("category"));
            contentBroadcaster.putExtra("content_id", contentId);
            try {
                contentBroadcaster.putExtra("serialized_object", handler.objectMapper.writeValueAsString(content));
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
            PendingIntent clickEventIntent = PendingIntent.getBroadcast(handler.application, new Random().nextInt(), contentBroadcaster, PendingIntent.FLAG_UPDATE_CURRENT);

            RemoteViews notificationView = new RemoteViews(handler.application.getPackageName(), R.layout.notification_collapsed_small);

            // setWhen stamps the current time, but setShowWhen(false) still keeps it hidden.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(handler.application)
                    .setSmallIcon(smallIcon)
                    .setLargeIcon(BitmapFactory.decodeResource(handler.application.getResources(), R.mipmap.ic_launcher))
                    .setAutoCancel(true)
                    .setContentIntent(clickEventIntent)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(title)
                    .setContentText(teaser)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setShowWhen(false);


            notificationView.setImageViewResource(R.id.imagenotileft, R.mipmap.ic_launcher);
            notificationView.setTextViewText(R.id.title, title);
            if (Build.VERSION.SDK_INT < 21) {
                notificationView.setTextColor(R.id.title, ContextCompat.getColor(handler.application, R.color.secondary));
                Log.v(handler.logTag, "os version below lollipop. changing color to secondary");
            }
            notificationView.setTextViewText(R.id.text, teaser);

            Notification notification = notificationBuilder.build();
            // The edits below are applied to the built Notification, after build(), so they
            // override what the builder produced.
            notification.flags = notification.flags | Notification.FLAG_SHOW_LIGHTS;


            // The expanded layout receives the bitmap, the title and the teaser. The teaser's
            // target view is given by a literal id rather than an R constant.
            RemoteViews notificationViewExpanded = new RemoteViews(handler.application.getPackageName(), R.layout.notification_expanded_layout2);
            notificationViewExpanded.setImageViewBitmap(R.id.expandedimagenotileft, bitmap);
            notificationViewExpanded.setTextViewText(R.id.title, title);
            notificationViewExpanded.setTextViewText(2131755864, teaser);

            // Setting bigContentView directly replaces whatever expanded form the builder
            // produced.
            notification.bigContentView = notificationViewExpanded;
            // PRIORITY_MAX and DEFAULT_ALL are assigned rather than OR-ed, replacing the builder's
            // PRIORITY_HIGH and any defaults it set.
            notification.priority = Notification.PRIORITY_MAX;
            notification.defaults = Notification.DEFAULT_ALL;

            Intent intent = new Intent();
            intent.setAction(handler.dismissAction);

            // Same shared delete intent as in the text branch, so dismissals from both kinds reach
            // dismissReceiver.
            notification.deleteIntent = PendingIntent.getBroadcast(handler.application, 0, intent, 0);

            final int requestId = new Random().nextInt();
            notificationManager.notify(requestId, notification);

            if (Build.VERSION.SDK_INT < 21) {
                notificationManager.notify(requestId, notification);
            }

            Log.v(handler.logTag, "notification pushed");
        }
    }
}
