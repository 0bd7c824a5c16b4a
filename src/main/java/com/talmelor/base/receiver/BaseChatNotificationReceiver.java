package com.talmelor.base.receiver;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.talmelor.base.application.BaseApplication;
import com.talmelor.event.Event;

import java.util.Random;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

/**
 * Turns a chat message broadcast by the chat service into a status-bar notification. Tapping the
 * notification broadcasts NOTIFICATION_CLICKED back to this receiver's class with the message's
 * extras, and the subclass opens the chat screen for them.
 */
public abstract class BaseChatNotificationReceiver extends BroadcastReceiver {

    public static final String ACTION_MESSAGE_RECEIVED = "com.talmelor.tittletattle.service.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_CLICKED = "com.talmelor.tittletattle.service.NOTIFICATION_CLICKED";

    @Inject
    protected BehaviorSubject<Event> systemBehaviourBus;

    @Inject
    protected BaseApplication baseApplication;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A new receiver object handles each broadcast, so it is injected on every call.
        ((BaseApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        if (ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            showNotification(intent.getExtras());
        } else if (ACTION_NOTIFICATION_CLICKED.equals(intent.getAction())) {
            launchActivity(intent.getExtras());
        }
    }

    /**
     * The sender's name is the title and the message the text. Messages of one chat share the
     * notification id, so a newer one replaces the older.
     */
    private void showNotification(Bundle extras) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(baseApplication);
        Intent clickIntent = new Intent(baseApplication, getClass());
        clickIntent.setAction(ACTION_NOTIFICATION_CLICKED);
        clickIntent.putExtras(extras);
        // A random request code keeps the PendingIntents of different messages apart, so
        // FLAG_UPDATE_CURRENT does not overwrite their extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(baseApplication, new Random().nextInt(), clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(baseApplication)
                .setSmallIcon(getLauncherResource())
                .setLargeIcon(BitmapFactory.decodeResource(baseApplication.getResources(), getLauncherResource()))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setContentTitle(extras.getString("CHAT_FROM_USER"))
                .setContentText(extras.getString("CHAT_MESSAGE"));

        Notification notification = builder.build();
        notification.defaults = Notification.DEFAULT_ALL;
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        String contextId = extras.getString("CHAT_CONTEXT");
        notificationManager.notify(contextId == null ? 0 : contextId.hashCode(), notification);
    }

    /**
     * Below Lollipop (API 21) the full-colour icon is used, from API 21 on the white one.
     */
    private int getLauncherResource() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? getPreLLauncherResource() : getPostLLauncherResource();
    }

    /**
     * Opens the chat screen for a tapped notification's extras.
     */
    protected abstract void launchActivity(Bundle extras);

    protected abstract int getPreLLauncherResource();

    protected abstract int getPostLLauncherResource();
}
