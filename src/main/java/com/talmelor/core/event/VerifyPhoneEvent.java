/*
 * An event of type VERIFY_PHONE that carries no data, so data() always returns null.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;
import com.talmelor.event.Event.EventType;

public class VerifyPhoneEvent implements Event<Void> {
	@Override
	public Void data() {
		return null;
	}

	@Override
	public EventType eventType() {
		return EventType.VERIFY_PHONE;
	}
}
