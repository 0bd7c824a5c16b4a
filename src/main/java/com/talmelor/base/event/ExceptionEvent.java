package com.talmelor.base.event;

import com.talmelor.event.Event;

/**
 * Carries an error that ended a subscription or a request.
 */
public class ExceptionEvent implements Event<Throwable> {

    private Throwable throwable;

    public ExceptionEvent(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public Throwable data() {
        return throwable;
    }

    @Override
    public EventType eventType() {
        return EventType.EXCEPTION;
    }
}
