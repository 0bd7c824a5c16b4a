/*
 * Wraps one PatientServiceRequest as a bus event; eventType() always reports START_CHAT, so
 * listeners can tell it apart from other events.
 */
package com.talmelor.base.event;

import com.talmelor.model.PatientServiceRequest;

import com.talmelor.event.Event;

/**
 * Asks for the chat of a service request to be started.
 */
public class StartChatEvent implements Event<PatientServiceRequest> {

    private PatientServiceRequest serviceRequest;

    /**
     * No null check: a null request is stored and later returned by data() as is.
     */
    public StartChatEvent(PatientServiceRequest serviceRequest) {
        this.serviceRequest = serviceRequest;
    }

    @Override
    public PatientServiceRequest data() {
        return serviceRequest;
    }

    @Override
    public EventType eventType() {
        return EventType.START_CHAT;
    }
}
