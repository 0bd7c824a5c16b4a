package com.talmelor.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.HashSet;
import java.util.Set;

import org.threeten.bp.LocalDateTime;

/**
 * A request for a doctor's service: what it is about, the speciality and medium asked for, when
 * it was made and its overall status. PatientServiceRequest adds the patient side; a bare
 * ServiceRequest also stands in for a request known only by its id.
 */
public class ServiceRequest extends AbstractAuditableAutoIncrementingEntity1 {

    private static final long serialVersionUID = 1L;

    protected ServiceRequest$ServiceRequestType type;

    /**
     * New requests start NEW.
     */
    protected ServiceRequest$ServiceRequestStatus status = ServiceRequest$ServiceRequestStatus.NEW;

    protected String title;

    protected String summary;

    protected DoctorSpeciality speciality;

    protected MediumType medium;

    protected LocalDateTime requestTime;

    protected LocalDateTime slaTime;

    protected Doctor referredDoctor;

    protected Post originPost;

    protected Set<BinaryData> fileAttachments = new HashSet<>();

    public ServiceRequest() {
    }

    public ServiceRequest(Long id) {
        super(id);
    }

    public ServiceRequest$ServiceRequestType getType() {
        return type;
    }

    public void setType(ServiceRequest$ServiceRequestType type) {
        this.type = type;
    }

    public ServiceRequest$ServiceRequestStatus getStatus() {
        return status;
    }

    public void setStatus(ServiceRequest$ServiceRequestStatus status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public DoctorSpeciality getSpeciality() {
        return speciality;
    }

    public void setSpeciality(DoctorSpeciality speciality) {
        this.speciality = speciality;
    }

    public MediumType getMedium() {
        return medium;
    }

    public void setMedium(MediumType medium) {
        this.medium = medium;
    }

    public LocalDateTime getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(LocalDateTime requestTime) {
        this.requestTime = requestTime;
    }

    /**
     * The time the request was made, the same value as getRequestTime.
     */
    @JsonIgnore
    public LocalDateTime getRequestedTime() {
        return requestTime;
    }

    /**
     * The time of the last update, kept in the inherited updatedOnDate field.
     */
    @JsonIgnore
    public LocalDateTime getLastUpdatedTime() {
        return updatedOnDate;
    }

    public LocalDateTime getSlaTime() {
        return slaTime;
    }

    public void setSlaTime(LocalDateTime slaTime) {
        this.slaTime = slaTime;
    }

    public Doctor getReferredDoctor() {
        return referredDoctor;
    }

    public void setReferredDoctor(Doctor referredDoctor) {
        this.referredDoctor = referredDoctor;
    }

    public Post getOriginPost() {
        return originPost;
    }

    public void setOriginPost(Post originPost) {
        this.originPost = originPost;
    }

    public Set<BinaryData> getFileAttachments() {
        return fileAttachments;
    }

    public void setFileAttachments(Set<BinaryData> fileAttachments) {
        this.fileAttachments = fileAttachments;
    }

    /**
     * A bare request keeps no case link; PatientServiceRequest stores the id.
     */
    public void setMedicalCaseId(Long id) {
    }

    /**
     * Only PatientServiceRequest decides when a request may be retried.
     */
    public boolean canBeRetried() {
        return false;
    }

    public void close() {
        this.status = ServiceRequest$ServiceRequestStatus.CLOSED;
    }

    public void purge() {
        this.status = ServiceRequest$ServiceRequestStatus.PURGED;
    }

    @Override
    public String toString() {
        return ", type=" + type + ", status=" + status + ", speciality=" + speciality + ", medium=" + medium
                + ", requestTime=" + requestTime + ", title='" + title + "'";
    }
}
