/*
 * Carries a CaseRating as a CASE_FEEDBACK event. The rating field is final, so the event always
 * reports the rating reference it was built with.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;
import com.talmelor.model.CaseRating;

public class CaseFeedbackRequestEvent implements Event<CaseRating> {

	private final CaseRating rating;

	public CaseFeedbackRequestEvent(CaseRating rating) {
		this.rating = rating;
	}

	@Override
	public CaseRating data() {
		return rating;
	}

	@Override
	public EventType eventType() {
		return EventType.CASE_FEEDBACK;
	}
}
