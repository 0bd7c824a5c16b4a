/*
 * Extends the service-request payload with the patient details sent along with it: name, whether
 * the request is for a dependent and the relationship, a patient profile, prescribed medicines and
 * contact info. The copy constructor turns a plain request payload into this form, and the patient
 * fields are then set separately through setters.
 */
package com.talmelor.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

public class CreateOrUpdateSRDataWithPatientHistory extends CreateOrUpdateServiceRequestData {
	private String firstName;

	private String lastName;

	/**
	 * indicates a request is for dependent. false means to assume a primary user's service request
	 */
	private boolean requestForDependent = false;

	/**
	 * Defaults to OTHER, so a request that never sets it still carries a relationship.
	 */
	private RelationshipType relationshipType = RelationshipType.OTHER;

	private PatientProfile patientProfile;

	private List<PrescriptionMedicine> prescriptionMedicines;

	private ContactInfo contactInfo;
	
	 

	public CreateOrUpdateSRDataWithPatientHistory() {
		super();
	}

	@JsonIgnore
	public CreateOrUpdateSRDataWithPatientHistory(CreateOrUpdateServiceRequestData generalSRData) {
		this.notes = generalSRData.notes;
		
		
		this.assignedDoctor = generalSRData.assignedDoctor;
		this.assignedSpeciality = generalSRData.assignedSpeciality;
		this.requestTime = generalSRData.requestTime;
		this.medium = generalSRData.medium;
		this.attachments = generalSRData.attachments;
		this.title = generalSRData.title;
		this.summary = generalSRData.summary;
		this.originPostId = generalSRData.originPostId;
		this.phone = generalSRData.phone;
		this.caseId = generalSRData.caseId;
		this.followUp = generalSRData.followUp;
		this.serviceClass = generalSRData.serviceClass;
	}


	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public boolean isRequestForDependent() {
		return requestForDependent;
	}

	public void setRequestForDependent(boolean requestForDependent) {
		this.requestForDependent = requestForDependent;
	}

	public RelationshipType getRelationshipType() {
		return relationshipType;
	}

	public void setRelationshipType(RelationshipType relationshipType) {
		this.relationshipType = relationshipType;
	}

	public PatientProfile getPatientProfile() {
		return patientProfile;
	}

	public void setPatientProfile(PatientProfile patientProfile) {
		this.patientProfile = patientProfile;
	}

	public List<PrescriptionMedicine> getPrescriptionMedicines() {
		return prescriptionMedicines;
	}

	public void setPrescriptionMedicines(List<PrescriptionMedicine> prescriptionMedicines) {
		this.prescriptionMedicines = prescriptionMedicines;
	}

	public ContactInfo getContactInfo() {
		return contactInfo;
	}

	public void setContactInfo(ContactInfo contactInfo) {
		this.contactInfo = contactInfo;
	}

	/**
	 * Ends with super.toString(), so only the base fields that method prints appear here;
	 * contactInfo is not included.
	 */
	@Override
	public String toString() {
		return "[firstName=" + firstName + ", lastName=" + lastName + ", requestForDependent="
				+ requestForDependent + ", relationship=" + relationshipType
				+ ", patientProfile=" + patientProfile + ", prescriptions=" + prescriptionMedicines
				+ ", SRData=" + super.toString() + "]";
	}

}
