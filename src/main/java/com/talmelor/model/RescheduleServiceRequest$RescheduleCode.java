/*
 * Reason codes for RescheduleServiceRequest, a distinct type from RescheduleCode despite matching
 * names.
 */
package com.talmelor.model;

public enum RescheduleServiceRequest$RescheduleCode {
        PATIENT_NOT_AVAILABLE,
        PATIENT_ASKED_FOR_RESCHEDULE;
    }
