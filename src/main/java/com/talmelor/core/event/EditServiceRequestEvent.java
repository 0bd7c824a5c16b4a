/*
 * Carries a PatientServiceRequest under EDIT_SERVICE_REQUEST. The field is final, so the event
 * keeps the request reference it was built with, although the request object itself may still
 * change.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;
import com.talmelor.model.PatientServiceRequest;

public class EditServiceRequestEvent implements Event<PatientServiceRequest> {

	private final PatientServiceRequest serviceRequest;

	public EditServiceRequestEvent(PatientServiceRequest serviceRequest) {
		this.serviceRequest = serviceRequest;
	}

	@Override
	public PatientServiceRequest data() {
		return serviceRequest;
	}

	@Override
	public EventType eventType() {
		return EventType.EDIT_SERVICE_REQUEST;
	}
}
