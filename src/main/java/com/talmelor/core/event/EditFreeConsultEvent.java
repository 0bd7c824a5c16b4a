/*
 * Carries a PatientServiceRequest under EDIT_FREE_CONSULT. EditServiceRequestEvent carries the
 * same payload type but reports EDIT_SERVICE_REQUEST, so only eventType() separates the two.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;
import com.talmelor.model.PatientServiceRequest;

public class EditFreeConsultEvent implements Event<PatientServiceRequest>{

    PatientServiceRequest serviceRequest;
    public EditFreeConsultEvent(PatientServiceRequest serviceRequest) {
        this.serviceRequest=serviceRequest;
    }

    @Override
    public PatientServiceRequest data() {
        return serviceRequest;
    }

    @Override
    public EventType eventType() {
        return EventType.EDIT_FREE_CONSULT;
    }
}
