/*
 * Carries an immersed flag under IMMERSE. The flag is stored as a primitive boolean and autoboxed
 * by data(), so it is never null.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class ImmersionEvent implements Event<Boolean> {

    boolean immersed;

    public ImmersionEvent(boolean immersed) {
        this.immersed = immersed;
    }

    @Override
    public Boolean data() {
        return immersed;
    }

    @Override
    public EventType eventType() {
        return EventType.IMMERSE;
    }
}
