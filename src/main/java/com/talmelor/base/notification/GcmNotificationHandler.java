package com.talmelor.base.notification;

import java.util.Map;

/**
 * Handles the data payload of one kind of push message.
 */
public interface GcmNotificationHandler {

    void handle(Map<String, String> payload);

    NotificationType getNotificationType();
}
