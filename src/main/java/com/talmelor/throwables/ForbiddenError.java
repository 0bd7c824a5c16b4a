/*
 * Forbidden error from the REST API; both constructors delegate unchanged to RestApiException, one
 * passing a CustomObjectMapper and one without it.
 */
package com.talmelor.throwables;

import com.talmelor.exception.RestApiException;
import com.talmelor.mapper.CustomObjectMapper;

public class ForbiddenError extends RestApiException {
    public ForbiddenError(int httpStatus, String errorResponseString) {
        super(httpStatus, errorResponseString);
    }

    public ForbiddenError(int code, String errorCode, CustomObjectMapper mapper) {
        super(code, errorCode, mapper);
    }
}
