package com.talmelor.base.event;

import android.app.Activity;

import com.talmelor.event.Event;

/**
 * Pairs an event that asks for a screen with the activity it was sent from, for ActivityLauncher
 * to start the screen from that activity.
 */
public class ActivityLauncherEvent implements Event<Event> {

    private Event event;
    private Activity activity;

    public ActivityLauncherEvent(Event event, Activity activity) {
        this.event = event;
        this.activity = activity;
    }

    @Override
    public Event data() {
        return event;
    }

    @Override
    public EventType eventType() {
        return EventType.ACTIVITY_LAUNCHER;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * True when the carried event is an instance of the given class.
     */
    public boolean matchEventClass(Class eventClass) {
        return eventClass.isInstance(event);
    }

    /**
     * True when the sending activity is an instance of the given class.
     */
    public boolean matchActivityClass(Class activityClass) {
        return activityClass.isInstance(activity);
    }
}
