/*
 * Bad-request error from the REST API with two constructors: one passes the status and response
 * string, the other also passes a mapper, both to RestApiException.
 */
package com.talmelor.throwables;

import com.talmelor.exception.RestApiException;
import com.talmelor.mapper.CustomObjectMapper;

public class BadRequestError extends RestApiException {

    public BadRequestError(int httpStatus, String errorResponseString) {
        super(httpStatus, errorResponseString);
    }

    public BadRequestError(int code, String errorCode, CustomObjectMapper mapper) {
        super(code, errorCode, mapper);
    }
}
