package com.talmelor.model;

/**
 * Error body of a failed REST call: a machine-readable code, such as DUPLICATE_EMAIL_ID, and a
 * message that screens show to the user.
 */
public class Error {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
