/*
 * An Event with no payload: data() always returns null, and the type is
 * FOLLOWUP_NOTIFICATION_CLICKED.
 */
package com.talmelor.event;

public class FollowUpNotificationClicked implements Event<Void> {
    @Override
    public Void data() {
        return null;
    }

    @Override
    public EventType eventType() {
        return EventType.FOLLOWUP_NOTIFICATION_CLICKED;
    }
}
