/*
 * Models a patient user: both constructors add the PATIENT role to the inherited role set, and the
 * rest is mutable state with plain accessors. Links to other records are held both as objects
 * (account, profile, dependents, account info) and as raw ids (accountId, corpAccountId,
 * dependentOfId). The setters never keep an object and its id in step, so callers set both. In
 * JSON the account object is skipped, and accountId is written through its annotated getter.
 */
package com.talmelor.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashSet;
import java.util.Set;

public class Patient extends DefaultUser {
    public static final long UNKNOWN_PATIENT_ID = 2L;
    private static final long serialVersionUID = 1L;
    Long accountId;
    /**
     * Starts as an empty mutable set. setDependents replaces the set object rather than merging
     * into it.
     */
    Set<Patient> dependents = new HashSet<>();
    /**
     * New patients default to GROUP privacy and active status until set otherwise.
     */
    PrivacyType privacy = PrivacyType.GROUP;
    boolean active = true;
    Long corpAccountId;
    PatientProfile patientProfile;
    Long dependentOfId;
    /**
     * Kept out of JSON, where the link travels as accountId instead. setAccount does not update
     * that id.
     */
    @JsonIgnore
    Account account;
    boolean virtualClinicType;
    boolean talmelorType;
    RelationshipType relationshipType;
    private PatientAccountInfo accountInfo;

    public Patient(Long id) {
        super(id);
        // Each constructor adds the PATIENT role, so every instance carries it whichever
        // constructor is used.
        addRole(Role.PATIENT);
    }

    public Patient() {
        addRole(Role.PATIENT);
    }

    public PatientAccountInfo getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(final PatientAccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    public PrivacyType getPrivacy() {
        return privacy;
    }

    public void setPrivacy(PrivacyType privacy) {
        this.privacy = privacy;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public RelationshipType getRelationshipType() {
        return relationshipType;
    }

    public void setRelationshipType(RelationshipType relationshipType) {
        this.relationshipType = relationshipType;
    }

    public Set<Patient> getDependents() {
        return dependents;
    }

    public void setDependents(Set<Patient> dependents) {
        this.dependents = dependents;
    }

    public Long getDependentOfId() {
        return dependentOfId;
    }

    public void setDependentOfId(Long dependentOfId) {
        this.dependentOfId = dependentOfId;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    @JsonProperty
    public Long getAccountId() {
        return accountId;
    }

    public PatientProfile getPatientProfile() {
        return patientProfile;
    }

    @Override
    public String toString() {
        // Joins the inherited name fields with one space. A null part prints as the text null.
        return firstName + " " + lastName;
    }
    
    public void setPatientProfile(PatientProfile patientProfile) {
        this.patientProfile = patientProfile;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getCorpAccountId() {
        return corpAccountId;
    }

    public void setCorpAccountId(Long corpAccountId) {
        this.corpAccountId = corpAccountId;
    }

    public boolean isTalmelorType() {
        return talmelorType;
    }

    public void setTalmelorType(boolean talmelorType) {
        this.talmelorType = talmelorType;
    }

    public boolean isVirtualClinicType() {
        return virtualClinicType;
    }

    public void setVirtualClinicType(boolean virtualClinicType) {
        this.virtualClinicType = virtualClinicType;
    }

    /**
     * Argument order matters: the first flag sets talmelorType and the second sets
     * virtualClinicType.
     */
    public void setClinicTypes(boolean talmelor, boolean virtualClinic) {
        this.setTalmelorType(talmelor);
        this.setVirtualClinicType(virtualClinic);
    }
}
