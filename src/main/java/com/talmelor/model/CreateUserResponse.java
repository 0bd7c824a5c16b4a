/*
 * Reports the outcome of creating a user: a success flag with either an error code or the patient,
 * plus whether the patient is new.
 */
package com.talmelor.model;

public class CreateUserResponse {
    public boolean userCreated;
    public ErrorCode errorCode;
    public Patient patient;
    public boolean newPatient;

    public CreateUserResponse() {}

    public CreateUserResponse(boolean userCreated, ErrorCode errorCode) {
        super();
        this.userCreated = userCreated;
        this.errorCode = errorCode;
    }

    public CreateUserResponse(boolean userCreated, Patient patient) {
        super();
        this.userCreated = userCreated;
        this.patient = patient;
    }

    /**
     * Only this constructor sets newPatient; the others leave it false and leave either the
     * patient or the error code null.
     */
    public CreateUserResponse(boolean userCreated, Patient patient, boolean newPatient) {
        super();
        this.userCreated = userCreated;
        this.patient = patient;
        this.newPatient = newPatient;
    }

    public enum ErrorCode {
        PHONE_NUMBER_NOT_UNIQUE, 
        INVALID_OTP, 
        USER_NOT_AUTHENTICATED, 
        EMAIL_NOT_UNIQUE;
    }

}
