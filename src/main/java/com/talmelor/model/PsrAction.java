package com.talmelor.model;

/**
 * Actions that are associated with a service request.
 *
 */
public enum PsrAction {
    CALL_PATIENT, 
    CREATE_HEALTH_RECORD, 
    NO_ACTION_REQUIRED;
}
