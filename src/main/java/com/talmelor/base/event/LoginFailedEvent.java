package com.talmelor.base.event;

import com.talmelor.event.Event;

/**
 * Sent when the stored sign-in could not be refreshed; data() is always null.
 */
public class LoginFailedEvent implements Event<Void> {

    @Override
    public Void data() {
        return null;
    }

    @Override
    public EventType eventType() {
        return EventType.LOGIN_FAILED;
    }
}
