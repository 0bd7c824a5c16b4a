package com.talmelor.base.core.util;

import com.talmelor.exception.RestApiException;

/**
 * Helpers for the errors the user repository's calls end with.
 */
public class UserRepositoryHelper {

    /**
     * The server's error message when the error carries one, otherwise "Something went wrong".
     */
    public static String getFormattedError(Throwable error) {
        if (error instanceof RestApiException) {
            RestApiException exception = (RestApiException) error;
            if (exception.getError() != null && StringUtils.isNotBlank(exception.getError().getMessage())) {
                return exception.getError().getMessage();
            }
        }
        return "Something went wrong";
    }
}
