/*
 * Authentication failure from the REST API, passing the HTTP status, the raw error response text
 * and the mapper straight to RestApiException.
 */
package com.talmelor.throwables;

import com.talmelor.exception.RestApiException;
import com.talmelor.mapper.CustomObjectMapper;

/**
 * AuthenticationError wraps an authentication error response
 */
public class AuthenticationError extends RestApiException {

    public AuthenticationError(int httpStatus, String errorResponseString, CustomObjectMapper mapper) {
        super(httpStatus, errorResponseString, mapper);
    }
}
