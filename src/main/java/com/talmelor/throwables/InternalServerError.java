/*
 * Internal server error from the REST API; the two constructors forward the status code and error
 * text to RestApiException, with or without a mapper.
 */
package com.talmelor.throwables;

import com.talmelor.exception.RestApiException;
import com.talmelor.mapper.CustomObjectMapper;

public class InternalServerError extends RestApiException {
    public InternalServerError(int httpStatus, String errorResponseString) {
        super(httpStatus, errorResponseString);
    }

    public InternalServerError(int code, String errorCode, CustomObjectMapper mapper) {
        super(code, errorCode, mapper);
    }
}
