/*
 * Records a medical report: its title, tests, date, patient and doctor notes, file data, and links
 * to a doctor, a patient and a prescription test sub-post. The patient and sub-post links can also
 * be set from bare ids, which create placeholder objects holding only the id. JSON carries the
 * sub-post as testSubPostId instead of a nested object. toString prints ids for all the linked
 * records.
 */
package com.talmelor.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.threeten.bp.LocalDate;

public class PatientReport extends AbstractAutoIncrementingEntity {
    String title;
    String tests;
    LocalDate reportDate;
    String patientNotes;
    String doctorNotes;
    Doctor doctor;
    Patient patient;
    BinaryData data;
    PrescriptionTestSubPost testSubPost;
    /**
     * Plain id of the test post, kept apart from any linked object.
     */
    Long testPostId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTests() {
        return tests;
    }

    public void setTests(String tests) {
        this.tests = tests;
    }

    public LocalDate getReportDate() {
        return reportDate;
    }

    public void setReportDate(LocalDate reportDate) {
        this.reportDate = reportDate;
    }

    public String getPatientNotes() {
        return patientNotes;
    }

    public void setPatientNotes(String patientNotes) {
        this.patientNotes = patientNotes;
    }

    public String getDoctorNotes() {
        return doctorNotes;
    }

    public void setDoctorNotes(String doctorNotes) {
        this.doctorNotes = doctorNotes;
    }

    public Doctor getDoctor() {
        return doctor;
    }

    public void setDoctor(Doctor doctor) {
        this.doctor = doctor;
    }

    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public Long getPatientId() {
        // Returns null when no patient is linked.
        return patient == null ? null : patient.getId();
    }

    public void setPatientId(Long patientId) {
        // Replaces any linked patient with a new Patient that holds only this id and the PATIENT
        // role. A null id still creates a patient, with a null id.
        this.patient = new Patient(patientId);
    }

    public BinaryData getData() {
        return data;
    }

    public void setData(BinaryData data) {
        this.data = data;
    }

    public Long getTestPostId() {
        return testPostId;
    }

    public void setTestPostId(Long testPostId) {
        this.testPostId = testPostId;
    }

    @JsonIgnore
    public PrescriptionTestSubPost getTestSubPost() {
        return testSubPost;
    }

    public void setTestSubPost(PrescriptionTestSubPost testSubPost) {
        // A null argument is ignored, so this setter cannot unlink an existing sub-post.
        if (testSubPost != null) {
            this.testSubPost = testSubPost;
            // Sets the back-link so that the sub-post and the report refer to each other.
            testSubPost.setReport(this);
        }
    }

    @JsonProperty
    public Long getTestSubPostId() {
        // Written in place of the ignored sub-post object. For example, a sub-post with id 42
        // appears as testSubPostId 42.
        return testSubPost == null ? null : testSubPost.getId();
    }

    @JsonProperty
    public void setTestSubPostId(Long testSubPostId) {
        // When reading JSON, this rebuilds only a stub sub-post from the id. Unlike setTestSubPost
        // it sets no back-link, and a null id leaves the current link as it is.
        if (testSubPostId != null) {
            this.testSubPost = new PrescriptionTestSubPost(testSubPostId);
        }
    }

    @JsonIgnore
    public Long getDoctorId() {
        // Ignored in JSON. toString uses it to print the doctor as an id.
        return doctor == null ? null : doctor.getId();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PatientReport{");
        // Ids stand in for the linked doctor, patient and sub-post, so the output stays short and
        // does not print those objects.
        sb.append(", id=").append(getId());
        sb.append("title='").append(title).append('\'');
        sb.append(", tests='").append(tests).append('\'');
        sb.append(", reportDate=").append(reportDate);
        sb.append(", patientNotes='").append(patientNotes).append('\'');
        sb.append(", doctorNotes='").append(doctorNotes).append('\'');
        sb.append(", doctorId=").append(getDoctorId());
        sb.append(", patient=").append(getPatientId());
        sb.append(", data=").append(data);
        sb.append(", testPost=").append(getTestPostId());
        sb.append(", testSubPost=").append(getTestSubPostId());
        sb.append('}');
        return sb.toString();
    }
}
