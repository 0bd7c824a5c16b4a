/*
 * Reschedule reasons; RescheduleServiceRequest uses its own enum with matching constant names.
 */
package com.talmelor.model;

public enum RescheduleCode {
    PATIENT_NOT_AVAILABLE,
    PATIENT_ASKED_FOR_RESCHEDULE;
}
