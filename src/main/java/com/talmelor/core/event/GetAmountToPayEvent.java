/*
 * Requests GET_AMOUNT_TO_PAY for a patient and a request. The constructor builds a wrapper that
 * points back to this event and then fills in its public ids. data() therefore exposes both ids
 * and the event that created them.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class GetAmountToPayEvent implements Event<GetAmountToPayEvent$Wrapper> {

	private GetAmountToPayEvent$Wrapper wrapper;

	public GetAmountToPayEvent(Long patientId, Long requestId) {
		wrapper = new GetAmountToPayEvent$Wrapper(this);
		wrapper.patientId = patientId;
		wrapper.requestId = requestId;
	}

	@Override
	public GetAmountToPayEvent$Wrapper data() {
		return wrapper;
	}

	@Override
	public Event.EventType eventType() {
		return Event.EventType.GET_AMOUNT_TO_PAY;
	}

}
