/*
 * Unchecked exception carrying an HTTP status and the raw error response text as its message, with
 * an optional parsed Error model.
 */
package com.talmelor.exception;

import com.talmelor.mapper.CustomObjectMapper;
import com.talmelor.model.Error;

public class RestApiException extends RuntimeException {

    private int httpStatus;
    private Error error;

    public int getHttpStatus() {
        return httpStatus;
    }

    public Error getError() {
        return error;
    }

    public RestApiException(int httpStatus, String errorResponse) {
        super(errorResponse);
        this.httpStatus = httpStatus;

    }

    public RestApiException(int httpStatus, String errorResponse, CustomObjectMapper objectMapper) {
        super(errorResponse);
        this.httpStatus = httpStatus;
        // Parsing is best effort: if readValue throws, error stays null, as it does with the
        // two-argument constructor.
        try {
            error = objectMapper.readValue(errorResponse, Error.class);
        } catch (Exception e) {
        }
    }
}
