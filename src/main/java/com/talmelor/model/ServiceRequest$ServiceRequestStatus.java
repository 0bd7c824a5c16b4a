package com.talmelor.model;

/**
 * Overall state of a service request. PatientServiceRequest derives it from its routing status.
 */
public enum ServiceRequest$ServiceRequestStatus {
    NEW, CLOSED, PURGED
}
