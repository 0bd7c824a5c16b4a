/*
 * Holds account details for a patient: an employee id, an account email with a verified flag, and
 * a pair linking the patient's id to its account id.
 */
package com.talmelor.model;

import unnamed.LongPair;

public class PatientAccountInfo {
    LongPair patientLink;
    String employeeId;
    private String accountEmailId;
    private boolean accountEmailVerified;

    public PatientAccountInfo() {
    }

    /**
     * The pair holds the patient id first and the account id second, the same order setPatient
     * uses.
     */
    public PatientAccountInfo(Long patientId, Long accountId) {
        this.patientLink = new LongPair(patientId, accountId);
    }

    public void setAccountEmailId(String accountEmailId) {
        this.accountEmailId = accountEmailId;
    }

    public String getAccountEmailId() {
        return accountEmailId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setPatient(Patient p) {
        // The pair is created lazily because the no-arg constructor leaves it null. A null patient
        // argument throws NullPointerException at the getId call.
        if (patientLink == null) {
            patientLink = new LongPair();
        }
        patientLink.first = p.getId();
        patientLink.second = p.getAccountId();
    }

    public boolean isAccountEmailVerified() {
        return accountEmailVerified;
    }

    public void setAccountEmailVerified(boolean accountEmailVerified) {
        this.accountEmailVerified = accountEmailVerified;
    }
}
