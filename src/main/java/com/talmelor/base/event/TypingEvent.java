package com.talmelor.base.event;

import com.talmelor.event.Event;

/**
 * Sent while the user types a chat message; data() is always null.
 */
public class TypingEvent implements Event<Void> {

    @Override
    public Void data() {
        return null;
    }

    @Override
    public EventType eventType() {
        return EventType.TYPING;
    }
}
