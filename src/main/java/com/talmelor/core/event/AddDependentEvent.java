/*
 * Signals an ADD_DEPENDENT event that has no payload, so data() always returns null.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class AddDependentEvent implements Event<Void> {

	@Override
	public Void data() {
		return null;
	}

	@Override
	public Event.EventType eventType() {
		return EventType.ADD_DEPENDENT;
	}

}
