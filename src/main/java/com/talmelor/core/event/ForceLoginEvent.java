/*
 * Signals FORCE_LOGIN and carries a ForceLoginEvent$IntentData built in the constructor. The two
 * constructors mirror those of the data class. One takes a destination with an activity flag; the
 * other takes a destination with a payload Event, which forces the activity form.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class ForceLoginEvent implements Event<ForceLoginEvent$IntentData> {

    private ForceLoginEvent$IntentData intentData;

    public ForceLoginEvent(String destination, boolean activity) {
        intentData = new ForceLoginEvent$IntentData(destination, activity);
    }

    public ForceLoginEvent(String destination, Event payload) {
      intentData = new ForceLoginEvent$IntentData(destination, payload);
    }

    @Override
    public ForceLoginEvent$IntentData data() {
        return intentData;
    }

    @Override
    public Event.EventType eventType() {
        return EventType.FORCE_LOGIN;
    }
}
