/*
 * Wraps a ViewActiveMedicationEventModel as an event of type VIEW_ACTIVE_MEDICATION. data() hands
 * back the very model reference given to the constructor, with no copy and no null check.
 */
package com.talmelor.core.event;

import com.talmelor.core.event.helper.ViewActiveMedicationEventModel;
import com.talmelor.event.Event;
import com.talmelor.event.Event.EventType;

public class ViewActiveMedicationEvent implements Event<ViewActiveMedicationEventModel> {
    /**
     * Package-private and not final, so code in the same package can swap the model after
     * construction.
     */
    ViewActiveMedicationEventModel model;

    public ViewActiveMedicationEvent(ViewActiveMedicationEventModel model) {
        this.model = model;
    }

    @Override
    public ViewActiveMedicationEventModel data() {
        return model;
    }

    @Override
    public EventType eventType() {
        return EventType.VIEW_ACTIVE_MEDICATION;
    }
}
