/*
 * Kind of service request; PATIENT is the only kind named.
 */
package com.talmelor.model;

public enum ServiceRequest$ServiceRequestType {
    PATIENT
}
