/*
 * Stores one postal address of a contact, with a label, a default flag and an optional proof
 * document held as BinaryData. In JSON the owning ContactInfo is replaced by its id: the object
 * field is ignored, and getContactId and setContactId carry the id out and back in.
 */
package com.talmelor.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ContactAddress extends AbstractAutoIncrementingEntity {

	private static final long serialVersionUID = 1L;
	private String addressLine1;
	private String addressLine2;
	private String city;
	private String state;
	private String country;
	private String zipcode;
	private boolean defaultAddress;
	private String addressLabel;
	/**
	 * Jackson skips this field, so the whole ContactInfo is not written or read with the address;
	 * only its id travels, through the contactId property.
	 */
	@JsonIgnore
	private ContactInfo contactInfo;
	private BinaryData addressProof;

    public ContactAddress(Long id) {
        super(id);
    }

    public ContactAddress() {
    }

    public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	public String getAddressLine1() {
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public boolean isDefaultAddress() {
		return defaultAddress;
	}

	public void setDefaultAddress(boolean defaultAddress) {
		this.defaultAddress = defaultAddress;
	}

	public ContactInfo getContactInfo() {
		return contactInfo;
	}

	public void setContactInfo(ContactInfo contactInfo) {
		this.contactInfo = contactInfo;
	}

	public String getAddressLabel() {
		return addressLabel;
	}

	public void setAddressLabel(String addressLabel) {
		this.addressLabel = addressLabel;
	}

	/**
	 * Returns null when no ContactInfo is attached, so a detached address serializes with a null
	 * contactId.
	 */
	@JsonProperty
    public Long getContactId() {
    	return contactInfo == null ? null : contactInfo.getId();
    }

	/**
	 * On JSON input this replaces any attached ContactInfo with a new one built only from the id,
	 * so no other ContactInfo data from before is kept.
	 */
	@JsonProperty
    public void  setContactId(Long contactId) {
    	contactInfo = new ContactInfo(contactId);
    }

	/**
	 * Shows the contact by id only, through getContactId, and leaves out addressProof, so the
	 * binary proof data never ends up in the string.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ContactAddress{");
		builder.append("id='").append(id);
		builder.append(", addressLine1='").append(addressLine1).append('\'');
		builder.append(", addressLine2='").append(addressLine2).append('\'');
		builder.append(", city='").append(city).append('\'');
		builder.append(", state='").append(state).append('\'');
		builder.append(", country='").append(country).append('\'');
		builder.append(", zipcode='").append(zipcode).append('\'');
		builder.append(", defaultAddress=").append(defaultAddress);
		builder.append(", addressLabel='").append(addressLabel).append('\'');
		builder.append(", contactInfoId=").append(getContactId());
		builder.append('}');
		return builder.toString();
	}

	public BinaryData getAddressProof() {
		return addressProof;
	}

	public void setAddressProof(BinaryData addressProof) {
		this.addressProof = addressProof;
	}
}
