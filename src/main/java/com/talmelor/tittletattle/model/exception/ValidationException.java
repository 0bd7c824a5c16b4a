package com.talmelor.tittletattle.model.exception;

/**
 * Thrown by a chat message's validate() when a required field is missing. Unchecked, as validate()
 * declares no exceptions.
 */
public class ValidationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ValidationException(String message) {
        super(message);
    }
}
