/*
 * Carries a force flag under FORCE_REFRESH_RECENT_INTERACTIONS. The flag is a final boxed Boolean,
 * so it can be null as well as true or false.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class ForceRefreshRecentInteractionsEvent implements Event<Boolean> {

	private final Boolean force;

	public ForceRefreshRecentInteractionsEvent(Boolean force) {
		this.force = force;
	}

	@Override
	public Boolean data() {
		return force;
	}

	@Override
	public EventType eventType() {
		return EventType.FORCE_REFRESH_RECENT_INTERACTIONS;
	}
}
