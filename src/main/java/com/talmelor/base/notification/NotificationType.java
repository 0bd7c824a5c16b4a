package com.talmelor.base.notification;

/**
 * Kinds of push message, each handled by the GcmNotificationHandler registered under it. A push
 * names its kind by the constant's name.
 */
public enum NotificationType {
    RECONNECT_CHAT,
    VIDEO_REQUEST,
    PATIENT_GENERIC,
    HEALTH_BLOG,
    SR_RESOLVED,
    SR_ASSIGNED,
    SR_REJECTED,
    DELAYED_ASSIGNED,
    DELAYED_UNASSIGNED,
    AUTO_CREDIT,
    FOLLOWUP_PAYMENT
}
