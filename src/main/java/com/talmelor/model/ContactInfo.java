/*
 * Plain contact record: each of its six fields has one getter and one setter, and no setter checks
 * or changes the value it is given.
 */
package com.talmelor.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Phones, email and postal addresses of a user, corporation or doctor circle, with the verified
 * flags for the primary phone and the email.
 */
public class ContactInfo extends AbstractAutoIncrementingEntity {

    private static final long serialVersionUID = 1L;

    private String primaryPhone;
    private String secondaryPhone;
    private String email;
    /**
     * Both verified flags default to false, so a record that is built here or read without them
     * counts as unverified.
     */
    private boolean phoneVerified;
    private boolean emailVerified;
    /**
     * Starts as an empty list, so getAddresses gives no null on a new record; setAddresses can
     * still replace it with null.
     */
    private List<ContactAddress> addresses = new ArrayList<>();

    public ContactInfo() {
    }

    /**
     * Hands the id to the parent entity, for a record known by its id.
     */
    public ContactInfo(Long id) {
        super(id);
    }

    public String getPrimaryPhone() {
        return primaryPhone;
    }

    public void setPrimaryPhone(String primaryPhone) {
        this.primaryPhone = primaryPhone;
    }

    public String getSecondaryPhone() {
        return secondaryPhone;
    }

    public void setSecondaryPhone(String secondaryPhone) {
        this.secondaryPhone = secondaryPhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isPhoneVerified() {
        return phoneVerified;
    }

    public void setPhoneVerified(boolean phoneVerified) {
        this.phoneVerified = phoneVerified;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public List<ContactAddress> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<ContactAddress> addresses) {
        this.addresses = addresses;
    }
}
