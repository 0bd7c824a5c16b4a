package com.talmelor.base.service;

import android.util.Log;

import com.talmelor.base.notification.GcmNotificationHandler;
import com.talmelor.base.notification.NotificationType;
import com.talmelor.event.Event;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

/**
 * Receives push messages and hands each one's data to the handler registered for its type. The
 * type is the NotificationType constant's name, under NOTIFICATION_TYPE_KEY in the data.
 */
public abstract class BaseFireBaseMessagingService extends FirebaseMessagingService {

    public static final String NOTIFICATION_TYPE_KEY = "type";

    private final String tag = getClass().getSimpleName();

    @Inject
    BehaviorSubject<Event> bus;

    @Inject
    Map<NotificationType, GcmNotificationHandler> notificationHandlers;

    /**
     * Fills the injected fields; called from onCreate, before any message arrives.
     */
    public abstract void injectDependencies();

    @Override
    public void onCreate() {
        super.onCreate();
        injectDependencies();
    }

    /**
     * A message without a type, with an unknown type or with no handler for its type is not
     * handled here.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String type = data.get(NOTIFICATION_TYPE_KEY);
        if (type == null) {
            return;
        }
        NotificationType notificationType;
        try {
            notificationType = NotificationType.valueOf(type);
        } catch (IllegalArgumentException e) {
            Log.w(tag, "Unknown notification type " + type);
            return;
        }
        GcmNotificationHandler handler = notificationHandlers.get(notificationType);
        if (handler != null) {
            handler.handle(data);
        }
    }
}
