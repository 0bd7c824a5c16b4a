/*
 * The Patient is set only in the constructor and returned unchanged by data(), tagged
 * LOGIN_SUCCESSFUL.
 */
package com.talmelor.base.event;

import com.talmelor.model.Patient;

import com.talmelor.event.Event;

/**
 * Sent after a successful sign-in, carrying the signed-in patient.
 */
public class LoginSuccessFullEvent implements Event<Patient> {

    private Patient self;

    public LoginSuccessFullEvent(Patient self) {
        // No null check, so a null patient is stored and returned as is.
        this.self = self;
    }

    @Override
    public Patient data() {
        return self;
    }

    @Override
    public EventType eventType() {
        return EventType.LOGIN_SUCCESSFUL;
    }
}
