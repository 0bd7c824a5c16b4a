/*
 * Eleven fixed roles, from PATIENT through CLINIC_EXEC, compared by identity as enums.
 */
package com.talmelor.model;

public enum Role {
    PATIENT, SYS_ADMIN, CORP_ADMIN, CIRCLE_ADMIN, CCO, HOD, CONSULTANT, DOCTOR, API, PUBLISHER, CLINIC_EXEC
}
