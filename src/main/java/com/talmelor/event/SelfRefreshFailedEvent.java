/*
 * An Event with no payload: data() always returns null, and the type is SELF_REFRESH_FAILED.
 */
package com.talmelor.event;

public class SelfRefreshFailedEvent implements Event<Void> {

    @Override
    public Void data() {
        return null;
    }

    @Override
    public EventType eventType() {
        return EventType.SELF_REFRESH_FAILED;
    }
}
