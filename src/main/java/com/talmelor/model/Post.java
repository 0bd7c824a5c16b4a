/*
 * Abstract base for posts attached to a medical case. Jackson reads the existing postType property
 * to choose one of ten concrete subclasses when turning JSON back into a post, and it skips
 * unknown JSON properties. The case, patient and service request can each be set by id alone,
 * which stores a new object holding only that id. A new post is stamped with the current time and
 * defaults to the WEB medium.
 */
package com.talmelor.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.HashSet;
import java.util.Set;

import org.threeten.bp.LocalDateTime;

/**
 *
 * This class is extended by almost all types of posts (either directly or indirectly through subposts).
 */
@JsonIgnoreProperties(ignoreUnknown = true)

// Tells Jackson how to convert the json back into the right Post subclass.
@JsonSubTypes(
{@JsonSubTypes.Type(name = "INTERNAL_CONSULTATION_POST", value = InternalConsultationPost.class),
        @JsonSubTypes.Type(name = "DIAGNOSIS_POST", value = DiagnosisPost.class),
        @JsonSubTypes.Type(name = "PRESCRIPTION_MEDICATION_POST", value = PrescriptionMedicationPost.class),
        @JsonSubTypes.Type(name = "PRESCRIPTION_TEST_POST", value = PrescriptionTestPost.class),
        @JsonSubTypes.Type(name = "USER_POST", value = UserPost.class),
        @JsonSubTypes.Type(name = "FOLLOWUP_POST", value = FollowUpPost.class),
        @JsonSubTypes.Type(name = "PROGNOSIS_POST", value = PrognosisPost.class),
        @JsonSubTypes.Type(name = "CASE_FEEDBACK_POST", value = CaseFeedbackPost.class),
        @JsonSubTypes.Type(name = "PATIENT_CLARIFICATION_POST", value = PatientClarificationPost.class),
        @JsonSubTypes.Type(name = "CHAT_POST", value = ChatPost.class) })
@JsonTypeInfo(include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "postType", use = JsonTypeInfo.Id.NAME)
public abstract class Post extends AbstractAuditableAutoIncrementingEntity1
    implements PostSubpost
{
    private static final long serialVersionUID = 1L;
    private BinaryData signedDocument;
    protected String doctorPrivateNotes;
    private String postDisplayName;
    protected PostType postType;
    protected PostLabel label;

    protected String title;

    // Stamped from the system clock when the object is built; subclasses and setPostTime may
    // overwrite it.
    protected LocalDateTime postTime = LocalDateTime.now();

    protected Case medicalCase;

    protected Patient patient;

    protected Doctor doctor;

    protected MediumType medium = MediumType.WEB;

    protected ServiceRequest serviceRequest;

    public ServiceRequest getServiceRequest()
    {
        return serviceRequest;
    }

    // A HashSet, so attachments equal under BinaryData's equals are kept once.
    protected Set<BinaryData> fileAttachments = new HashSet<>();// File Data of attachments to a post.

    public Post()
    {
    }

    public Post(
        Long id)
    {
        super(id);
    }

    public PostLabel getLabel()
    {
        return label;
    }

    public void setLabel(
        PostLabel label)
    {
        this.label = label;
    }

    @Override
    public PostType getPostType()
    {
        return postType;
    }

    public void setPostType(
        PostType postType)
    {
        this.postType = postType;
    }

    public void setPostDisplayName(
        String postDisplayName)
    {
        this.postDisplayName = postDisplayName;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(
        String title)
    {
        this.title = title;
    }

    public LocalDateTime getPostTime()
    {
        return postTime;
    }

    public void setPostTime(
        LocalDateTime postTime)
    {
        this.postTime = postTime;
    }

    public String notes;

    public String getNotes()
    {
        return notes;
    }

    public void setNotes(
        String notes)
    {
        this.notes = notes;
    }

    public MediumType getMedium()
    {
        return medium;
    }

    public void setMedium(
        MediumType medium)
    {
        this.medium = medium;
    }

    public void setMedicalCase(
        Case medicalCase)
    {
        this.medicalCase = medicalCase;
    }

    // Returns null when no case is linked; toString relies on this to print caseId=null.
    @JsonIgnore
    public Long getCaseId()
    {
        return this.medicalCase == null ? null : this.medicalCase.getId();
    }

    // Replaces any linked case with a new Case holding only this id; a null id throws
    // NullPointerException when longValue is unboxed.
    @JsonIgnore
    public void setCaseId(
        Long caseId)
    {
        this.medicalCase = new Case(caseId.longValue());
    }

    public Patient getPatient()
    {
        return patient;
    }

    public void setPatient(
        Patient patient)
    {
        this.patient = patient;
    }

    @Override
    public String toString()
    {
        return ("Post [title=" + title + ", postTime=" + postTime + ", postType=" + postType + ", id=" + this.id + " caseId="
            + this.getCaseId() + "]");
    }

    public Doctor getDoctor()
    {
        return this.doctor;
    }

    public void setDoctor(
        Doctor doctor)
    {
        this.doctor = doctor;
    }

    // Always builds a new Patient from the id, passing null through as well, whereas
    // setServiceRequestId skips null.
    public void setPatientId(
        Long patientId)
    {
        this.patient = new Patient(patientId);
    }

    public Long getPatientId()
    {
        return this.patient == null ? null : patient.getId();
    }

    public Case getMedicalCase()
    {
        return this.medicalCase;
    }

    // Exposes the linked request's id as the serviceRequestId JSON property, or null when none is
    // linked.
    @JsonProperty("serviceRequestId")
    public Long getServiceRequestId()
    {
        return this.serviceRequest == null ? null : serviceRequest.getId();
    }

    // Does nothing for null, so a null id in JSON leaves any existing service request in place.
    @JsonProperty("serviceRequestId")
    public void setServiceRequestId(
        Long serviceRequestId)
    {
        if (serviceRequestId != null)
        {
            this.serviceRequest = new ServiceRequest(serviceRequestId);
        }
    }

    public void setServiceRequest(
        ServiceRequest serviceRequest)
    {
        this.serviceRequest = serviceRequest;
    }

    public String getDoctorPrivateNotes()
    {
        return doctorPrivateNotes;
    }

    public void setDoctorPrivateNotes(
        String doctorPrivateNotes)
    {
        this.doctorPrivateNotes = doctorPrivateNotes;
    }

    public String getPostDisplayName()
    {
        return postDisplayName;
    }

    public Set<BinaryData> getFileAttachments()
    {
        return fileAttachments;
    }

    public void setFileAttachments(
        final Set<BinaryData> fileAttachments)
    {
        this.fileAttachments = fileAttachments;
    }

    // Adds to whatever set is currently held, so a set passed to setFileAttachments is changed in
    // place.
    public void addAttachment(
        final BinaryData binaryData)
    {
        this.fileAttachments.add(binaryData);
    }

    public BinaryData getSignedDocument()
    {
        return signedDocument;
    }

    public void setSignedDocument(
        BinaryData binaryData)
    {
        this.signedDocument = binaryData;
    }
}
