/*
 * Service tiers for a request. Requests default to PREMIUM, and FREE is what the free checks test
 * for.
 */
package com.talmelor.model;

public enum PatientServiceRequest$ServiceClass {
    PREMIUM,
    FREE,
    LEAD_GEN,
    IN_CLINIC
}
