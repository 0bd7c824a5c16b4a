/*
 * Carries the expanded state under EXPAND_COLLAPSE_FAB. The flag is a boxed Boolean, so besides
 * true and false it may also be null.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class FloatingActionExpandCollapseEvent implements Event<Boolean> {

    Boolean expanded;

    public FloatingActionExpandCollapseEvent(Boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public Boolean data() {
        return expanded;
    }

    @Override
    public EventType eventType() {
        return EventType.EXPAND_COLLAPSE_FAB;
    }
}
