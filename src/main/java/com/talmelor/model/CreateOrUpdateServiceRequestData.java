/*
 * Carries the data to create or update a patient service request: notes, a requested doctor id and
 * speciality, request time, medium, attachments, title, summary, an origin post id, phone, case
 * id, a follow-up flag and a service class. The fields are package-private, so same-package
 * subclasses such as CreateOrUpdateSRDataWithPatientHistory can copy them directly. By default a
 * new request is not a follow-up and has the service class PREMIUM.
 */
package com.talmelor.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Set;

import org.threeten.bp.LocalDateTime;

public class CreateOrUpdateServiceRequestData {
	String notes;

	Long assignedDoctor;

    DoctorSpeciality assignedSpeciality;

	LocalDateTime requestTime;

	MediumType medium;

	Set<BinaryData> attachments;

	String title;

	String summary;
	
	Long originPostId;
	
	 String phone;
	
	 Long caseId;
	 
	 boolean followUp = false;
	 
	 PatientServiceRequest$ServiceClass serviceClass = PatientServiceRequest$ServiceClass.PREMIUM;	 

	public CreateOrUpdateServiceRequestData() {
		super();
	}

	/**
	 * Creates the object with copied fields from another object.
	 */
	@JsonIgnore
	public CreateOrUpdateServiceRequestData(CreateOrUpdateServiceRequestData generalSRData) {
		// This is a shallow copy: the attachments Set and every other reference are shared with
		// the source, so changing the set through either object changes it for both. The source
		// must be non-null.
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
		// The subclass copy constructor copies this same list of fields without calling this
		// constructor, so a field added here must be added there too, or it will not be carried
		// over.
		this.serviceClass = generalSRData.serviceClass;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public Long getAssignedDoctor() {
		return assignedDoctor;
	}
	public void setAssignedDoctor(Long assignedDoctor) {
		this.assignedDoctor = assignedDoctor;
	}

	public DoctorSpeciality getAssignedSpeciality() {
		return assignedSpeciality;
	}

	public void setAssignedSpeciality(DoctorSpeciality assignedSpeciality) {
		this.assignedSpeciality = assignedSpeciality;
	}

	public LocalDateTime getRequestTime() {
		return requestTime;
	}
	public void setRequestTime(LocalDateTime requestTime) {
		this.requestTime = requestTime;
	}
	public MediumType getMedium() {
		return medium;
	}
	public void setMedium(MediumType medium) {
		this.medium = medium;
	}
	public Set<BinaryData> getAttachments() {
		return attachments;
	}
	public void setAttachments(Set<BinaryData> attachments) {
		this.attachments = attachments;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}


	/**
	 * Prints only the fields from notes through title. summary, originPostId, phone, caseId,
	 * followUp and serviceClass are left out, so the subclass's toString, which calls this method,
	 * omits them too.
	 */
	@Override
	public String toString() {
		return "CreateOrUpdateServiceRequestData [notes=" + notes + ", assignedDoctor=" + assignedDoctor + ", assignedSpeciality=" + assignedSpeciality
				+ ", requestTime=" + requestTime + ", medium=" + medium + ", attachments=" + attachments + ", title=" + title + "]";
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public Long getOriginPostId() {
		return originPostId;
	}

	public void setOriginPostId(Long originPostId) {
		this.originPostId = originPostId;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Long getCaseId() {
		return caseId;
	}

	public void setCaseId(Long caseId) {
		this.caseId = caseId;
	}

	public boolean isFollowUp() {
		return followUp;
	}

	public void setFollowUp(boolean followUp) {
		this.followUp = followUp;
	}

	public PatientServiceRequest$ServiceClass getServiceClass() {
		return serviceClass;
	}

	public void setServiceClass(PatientServiceRequest$ServiceClass serviceClass) {
		this.serviceClass = serviceClass;
	}

}
