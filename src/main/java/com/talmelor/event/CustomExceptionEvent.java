/*
 * Wraps a CustomException as an Event tagged CUSTOM_EXCEPTION, and data() returns whatever
 * instance the constructor received, null included.
 */
package com.talmelor.event;

import com.talmelor.model.CustomException;

public class CustomExceptionEvent implements Event<CustomException> {

    private CustomException exception;

    public CustomExceptionEvent(CustomException exception) {
        this.exception = exception;
    }

    @Override
    public CustomException data() {
        return exception;
    }

    @Override
    public EventType eventType() {
        return EventType.CUSTOM_EXCEPTION;
    }
}
