package com.talmelor.base.event;

import com.talmelor.event.Event;

/**
 * Sent when the server no longer supports this app version; data() is always null.
 */
public class ServerVersionMismatchEvent implements Event<Void> {

    @Override
    public Void data() {
        return null;
    }

    @Override
    public EventType eventType() {
        return EventType.SERVER_VERSION_MISMATCH;
    }
}
