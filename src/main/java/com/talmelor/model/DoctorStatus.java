/*
 * Doctor status values; AVAILABLE is the only one named.
 */
package com.talmelor.model;

public enum DoctorStatus {
    AVAILABLE
}
