package com.talmelor.model;

/**
 * Carries the error of a failed create or edit of a service request to the screen.
 */
public class ServiceRequestFailure {

    private final Throwable throwable;

    public ServiceRequestFailure(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
