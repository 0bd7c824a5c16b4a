package com.talmelor.base.event;

import com.talmelor.event.Event;

/**
 * Wraps an event that asks an activity to show one of its fragments.
 */
public class FragmentLauncherEvent implements Event<Event> {

    private Event event;

    public FragmentLauncherEvent(Event event) {
        this.event = event;
    }

    @Override
    public Event data() {
        return event;
    }

    @Override
    public EventType eventType() {
        return EventType.FRAGMENT_LAUNCHER;
    }

    /**
     * True when the carried event is an instance of the given class.
     */
    public boolean matchEventClass(Class eventClass) {
        return eventClass.isInstance(event);
    }
}
