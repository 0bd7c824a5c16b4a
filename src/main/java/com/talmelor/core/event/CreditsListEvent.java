/*
 * Carries a list of Credit objects under CREDITS_LIST_EVENT. The constructor keeps the caller's
 * list reference instead of a copy, so later changes to that list show through data().
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;
import com.talmelor.model.Credit;

import java.util.List;

public class CreditsListEvent implements Event<List<Credit>> {

    private List<Credit> credits;

    public CreditsListEvent(List<Credit> credits) {
        this.credits = credits;
    }

    @Override
    public List<Credit> data() {
        return credits;
    }

    @Override
    public EventType eventType() {
        return EventType.CREDITS_LIST_EVENT;
    }
}
