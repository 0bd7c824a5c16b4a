/*
 * An Event with no payload: data() always returns null, and the type is LOG_OUT.
 */
package com.talmelor.event;

public class LogOutEvent implements Event<Void> {
    @Override
    public Void data() {
        return null;
    }

    @Override
    public EventType eventType() {
        return EventType.LOG_OUT;
    }
}
