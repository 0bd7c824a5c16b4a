/*
 * Carries what a client supplies to ask for a service: free text, an optional doctor id or
 * speciality, the requested time, the medium and any attachments, with no checks or derived values
 * of its own.
 */
package com.talmelor.model;

import java.util.Collection;

public class CreateServiceRequest {

    /**
     * Fields are package-private, so same-package code can read and set them without going through
     * the accessors.
     */
    String notes;
    Long assignedDoctor;
    DoctorSpeciality assignedSpeciality;
    /**
     * Kept as raw text; nothing in this class parses or validates the time.
     */
    String requestTime;
    MediumType medium;
    /**
     * The setter stores the caller's collection reference, so later changes to that collection
     * show through the getter.
     */
    Collection<BinaryData> attachments;
    String title;
    String summary;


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

    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public MediumType getMedium() {
        return medium;
    }

    public void setMedium(MediumType medium) {
        this.medium = medium;
    }

    public Collection<BinaryData> getAttachments() {
        return attachments;
    }

    public void setAttachments(Collection<BinaryData> attachments) {
        this.attachments = attachments;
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
}
