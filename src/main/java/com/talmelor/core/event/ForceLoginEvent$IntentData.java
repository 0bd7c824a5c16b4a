/*
 * Holds the destination to go to after a forced login and, optionally, an Event to carry along.
 * One constructor records a destination and whether it names an activity. The other always marks
 * the destination as an activity and attaches a payload.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class ForceLoginEvent$IntentData {

    private boolean activity;
    private String intentDestination;
    private String activityDestination;
    private Event payload;
    private boolean usesPayload;

    public ForceLoginEvent$IntentData(String destination, boolean activity) {
        this.activity = activity;
        // The destination is kept apart depending on whether it names an activity
        if (activity) activityDestination = destination;
        else intentDestination = destination;
        // Instances built this way never carry a payload, so payload stays null and usesPayload
        // stays false.
        usesPayload = false;
    }

    /**
     * Payload form: the destination is always treated as an activity, and usesPayload is set.
     */
    public ForceLoginEvent$IntentData(String destination, Event payload) {
        activity = true;
        activityDestination = destination;
        usesPayload = true;
        this.payload = payload;
    }

    public boolean isActivity() {
        return activity;
    }

    public String getDestination() {
        // Reads whichever field the constructor filled. For example, ("x", false) stores "x" in
        // intentDestination and returns it from there.
        return activity ? activityDestination : intentDestination;
    }

    public Event getPayload() {
      return payload;
    }

    public boolean isUsesPayload() {
      return usesPayload;
    }
}
