package com.talmelor.base.event;

import com.talmelor.event.Event;

/**
 * Sent once, on the first start of the app after install or after its data was cleared; data() is always null.
 */
public class FirstLaunchEvent implements Event<Void> {

    @Override
    public Void data() {
        return null;
    }

    @Override
    public EventType eventType() {
        return EventType.FIRST_LAUNCH;
    }
}
