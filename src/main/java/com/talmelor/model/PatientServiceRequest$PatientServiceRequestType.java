/*
 * Kinds of patient request. PatientServiceRequest starts each request as NEW.
 */
package com.talmelor.model;

public enum PatientServiceRequest$PatientServiceRequestType {
    NEW, FOLLOW_UP, PICK_A_DOCTOR
}
