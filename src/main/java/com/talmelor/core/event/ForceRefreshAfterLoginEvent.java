/*
 * Signals FORCE_REFRESH_LOGIN without a payload, so data() always returns null.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class ForceRefreshAfterLoginEvent implements Event<Void> {

	@Override
	public Void data() {
		return null;
	}

	@Override
	public EventType eventType() {
		return Event.EventType.FORCE_REFRESH_LOGIN;
	}

}
