/*
 * An Event tagged REGISTRATION_SUCCESS whose payload is the Source value given to the constructor.
 */
package com.talmelor.event;

public class RegistrationSuccessEvent implements Event<RegistrationSuccessEvent.Source> {

    private Source source;

    public RegistrationSuccessEvent(Source source) {
        this.source = source;
    }

    @Override
    public Source data() {
        return source;
    }

    @Override
    public EventType eventType() {
        return EventType.REGISTRATION_SUCCESS;
    }

    /**
     * These are the three possible payloads, and a null Source passes through unchanged.
     */
    public enum Source {
        PHONE_NUMBER, GOOGLE, FACEBOOK
    }
}
