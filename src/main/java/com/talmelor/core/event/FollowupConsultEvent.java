/*
 * Carries a Case under the FOLLOW_UP type. The constructor stores the reference, and data()
 * returns that same Case object.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;
import com.talmelor.model.Case;

public class FollowupConsultEvent implements Event<Case>{
    private Case consultCase;

    public FollowupConsultEvent(Case consultCase) {
        this.consultCase = consultCase;
    }

    @Override
    public Case data() {
        return consultCase;
    }

    @Override
    public EventType eventType() {
        return EventType.FOLLOW_UP;
    }
}
