package com.talmelor.base.di.module;

import com.talmelor.base.notification.NotificationType;

import dagger.MapKey;

/**
 * Map key for GcmNotificationHandler bindings, keyed by the notification type they handle.
 */
@MapKey
public @interface NotificationTypeMapKey {
    NotificationType value();
}
