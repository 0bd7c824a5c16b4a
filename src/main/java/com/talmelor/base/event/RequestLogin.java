package com.talmelor.base.event;

import com.talmelor.event.Event;

/**
 * Asks for the sign-in screen. The payload, which may be null, is the event to send once signed in.
 */
public class RequestLogin implements Event<Event> {

    private Event payload;

    public RequestLogin(Event payload) {
        this.payload = payload;
    }

    @Override
    public Event data() {
        return payload;
    }

    @Override
    public EventType eventType() {
        return EventType.REQUEST_LOGIN;
    }
}
