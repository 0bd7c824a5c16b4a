/*
 * A group of doctors with a name, logo, color, priority, pin, description and contact details. Its
 * id is stored in circleId through the overridden getId and setId. The calculate methods read the
 * first address and the contact's phone and email, returning empty text when the contact info or
 * the address list is missing or empty.
 */
package com.talmelor.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class DoctorCircle extends AbstractAuditableAutoIncrementingEntity1 {

    private Long circleId;
    private String name;
    private String logoUrl;
    private Integer priority;
    private String hexColorCode;
    private ContactInfo contactInfo;
    private String circlePin;
    private String description;
    private Integer logoBlobId;
    private BinaryData logo;

    public String getCirclePin() {
        return circlePin;
    }

    public void setCirclePin(String circlePin) {
        this.circlePin = circlePin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getHexColorCode() {
        return hexColorCode;
    }

    @JsonIgnore
    public String getFormattedColorCode() {
        // Prefixes the stored code with #, e.g. 1A2B3C gives #1A2B3C; null stays null, and a code
        // already holding # gets a second one.
        return this.hexColorCode == null ? null :  "#"
                + this.hexColorCode;
    }

    /**
     * Returns the same raw value as getHexColorCode, so JSON output carries it under both
     * colorCode and hexColorCode.
     */
    public String getColorCode() {
        return hexColorCode;
    }

    public void setHexColorCode(String hexColorCode) {
        this.hexColorCode = hexColorCode;
    }

    /**
     * The circle keeps its id in its own field instead of the inherited one.
     */
    @Override
    public Long getId() {
        // DoctorCircleMember.getDoctorCircleId gets this value.
        return circleId;
    }

    @Override
    public void setId(Long id) {
        this.circleId = id;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // Shows circleId and name in a brace form, e.g. {id:5,name:A}.
        return "{id:" + circleId + ",name:" + name + "}";
    }

    public String calculateAddress() {

        StringBuilder builder = new StringBuilder("");

        ContactInfo contactInfo = getContactInfo();

        // Requires a non-null contact info with at least one address, otherwise returns empty
        // text; a null first line also yields empty text.
        if (contactInfo != null && contactInfo.getAddresses() != null && contactInfo.getAddresses().size() != 0) {
            builder.append(contactInfo.getAddresses().get(0).getAddressLine1() == null ? "" : contactInfo.getAddresses().get(0).getAddressLine1());
        } else {
            return "";
        }
        return builder.toString();
    }

    public String calculateCity() {

        if(this != null && this.getContactInfo() != null && this.getContactInfo().getAddresses() != null &&
                this.contactInfo.getAddresses().size() != 0 ){
            // Returns the first address's city as stored, so a null city comes back as null rather
            // than empty text.
            return this.getContactInfo().getAddresses().get(0).getCity();
        }
        return "";
    }

    public String calculatePin() {

        if(this != null && this.getContactInfo() != null && this.getContactInfo().getAddresses() != null &&
                this.contactInfo.getAddresses().size() != 0 ){
            // Same checks as calculateCity; a null zip code on the first address is returned as
            // null.
            return this.getContactInfo().getAddresses().get(0).getZipcode();
        }
        return "";
    }

    public Integer getLogoBlobId() {
        return logoBlobId;
    }

    public void setLogoBlobId(Integer logoBlobId) {
        this.logoBlobId = logoBlobId;
    }

    public String calculatePhone() {

        if(this != null && this.getContactInfo() != null ){
            // Prefers the primary phone, then the secondary, then empty text.
            return this.getContactInfo().getPrimaryPhone() == null ?
                    (this.getContactInfo().getSecondaryPhone() == null ? "" : this.getContactInfo().getSecondaryPhone()):
                    this.getContactInfo().getPrimaryPhone();
        }
        return "";
    }

    public String calculateEmail() {

        if(this != null && this.getContactInfo() != null ){
            // A null email becomes empty text.
            return this.getContactInfo().getEmail() == null? "" :this.getContactInfo().getEmail();
        }
        return "";
    }

    public BinaryData getLogo() {
        return logo;
    }

    public void setLogo(BinaryData logo) {
        this.logo = logo;
    }
}
