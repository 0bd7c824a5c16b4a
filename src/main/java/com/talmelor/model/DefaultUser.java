/*
 * Base user with names, gender, contact details, an international flag and a set of roles. getName
 * builds a display name that tolerates missing parts, while getFullName joins the two names as
 * they are. Subclasses such as Doctor add their role through addRole when constructed.
 */
package com.talmelor.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.threeten.bp.LocalDateTime;

public class DefaultUser extends AbstractAuditableAutoIncrementingEntity1 {
    ContactInfo contactInfo;
    Gender gender;
    protected String firstName;
    protected boolean international;
    protected String lastName;
    protected String salutation;
    /**
     * Starts empty and mutable; setRoles swaps in the caller's set, after which addRole and
     * hasRole work on that set.
     */
    Set<Role> roles = new HashSet<Role>();

    public DefaultUser() { /* no op */}

    public DefaultUser(Long id) {
        this.id = id;
    }

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void setUpdatedOnDate(LocalDateTime updatedOnDate) {
        this.updatedOnDate = updatedOnDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Set<Role> getRoles() {
        return roles;
    }

    @JsonProperty
    public void setRoles(Set<Role> roles) {
        this.roles = roles;
    }

    /**
     * Goes through getRoles, so an override of that getter decides which set receives the role.
     */
    public void addRole(Role role) {
        getRoles().add(role);
    }

    @JsonIgnore
    public String getName() {
        // Each null part becomes empty and the salutation gets a trailing space, e.g. salutation
        // null, first "A" and last null give "A " with a trailing space.
        return (salutation == null ? "" : (salutation + " ")) +
                (firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName);
    }

    public boolean hasRole(Role role) {
        // Compares with equals one role at a time; a null roles set throws NullPointerException.
        for (Role existingRole : (this.roles)) {
            if (existingRole.equals(role)) {
                return true;
            }
        }
        return false;
    }

    @JsonIgnore
    public String getFullName() {
        // Unlike getName, null names print as null, e.g. first "A" and no last name give "A null".
        return firstName + " " + lastName;
    }


    @Override
    public String toString() {
        return "DefaultUser [firstName=" + firstName
                + ", roles=" + Arrays.toString(roles.toArray()) + ", id=" + id + "]";
    }

    public boolean isInternational() {
        return international;
    }

    public void setInternational(boolean international) {
        this.international = international;
    }

    public String getSalutation() {
        return salutation;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

}
