/*
 * Signals LAUNCH_CREDITS_ACTIVITY with no payload. data() always returns null, so only the type
 * carries meaning.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class LaunchCreditsActivityEvent implements Event<Void> {

    @Override
    public Void data() {
        return null;
    }

    @Override
    public EventType eventType() {
        return EventType.LAUNCH_CREDITS_ACTIVITY;
    }
}
