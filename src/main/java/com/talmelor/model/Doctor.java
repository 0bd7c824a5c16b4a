/*
 * A user with the DOCTOR role plus professional details: registration number, qualifications,
 * medical board, institute, specialities, fee, rating, availability, a mentor doctor, a signature
 * as binary data and a calendar. Registration status starts as REGISTERED. Specialities live in a
 * mutable set that addSpeciality and hasSpeciality reach through the field, so setSpecialities
 * changes which set they act on.
 */
package com.talmelor.model;

import java.util.HashSet;
import java.util.Set;

public class Doctor extends DefaultUser {

    private static final long serialVersionUID = 1L;

    private DoctorStatus availability;
    /**
     * Fee data sits in a DoctorFee, apart from the per-circle fees kept in DoctorCircleMember.
     */
    private DoctorFee fee;
    /**
     * Refers to another Doctor object, which may itself have a mentor.
     */
    private Doctor mentor;
    private String registrationNumber;
    private String notes;
    private String calendarName;
    private String intro;
    private BinaryData signature;
    private String graduation;
    private String fellowship;
    private String postGraduation;
    private MedicalBoard medicalBoard;
    private DoctorRating doctorRating;
    private String institute;
    /**
     * A HashSet, so duplicates are dropped and hasSpeciality relies on the speciality's equals and
     * hashCode.
     */
    private Set<DoctorSpeciality> specialities = new HashSet<DoctorSpeciality>();

    /**
     * New doctors start REGISTERED; ACTIVE and SUSPENDED are the other states in
     * RegistrationStatus.
     */
    private RegistrationStatus registrationStatus = RegistrationStatus.REGISTERED;

    private String calendarId;

    /**
     * Adds the DOCTOR role to the set inherited from DefaultUser.
     */
    public Doctor() {
        addRole(Role.DOCTOR);
    }

    /**
     * Unlike the other two constructors, this one does not add the DOCTOR role; it only sets the
     * id and the raw calendar id.
     */
    public Doctor(Long id, String cid) {
        super(id);
        this.calendarId = cid;
    }

    public Doctor(Long id) {
        super(id);
        addRole(Role.DOCTOR);
    }

    public Set<DoctorSpeciality> getSpecialities() {
        return specialities;
    }

    /**
     * Replaces the set with the caller's; after a null set, addSpeciality and hasSpeciality throw
     * NullPointerException.
     */
    public void setSpecialities(Set<DoctorSpeciality> specialities) {
        this.specialities = specialities;
    }

    public void addSpeciality(DoctorSpeciality speciality) {
        this.specialities.add(speciality);
    }

    public boolean hasSpeciality(DoctorSpeciality speciality) {
        return specialities.contains(speciality);
    }

    public DoctorStatus getAvailability() {
        return availability;
    }

    public void setAvailability(DoctorStatus availability) {
        this.availability = availability;
    }

    public Doctor getMentor() {
        return mentor;
    }

    public void setMentor(Doctor mentor) {
        this.mentor = mentor;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    @Override
    public String toString() {
        // Prints only first name and id, leaving out the roles shown by DefaultUser.toString.
        return "Doctor [firstName=" + this.firstName + ", id=" + this.id + "]";
    }

    public String getCalendarId() {
        // Trims surrounding whitespace on each read, e.g. " abc " gives "abc", while the field
        // keeps the value as set; null stays null.
        return calendarId != null ? calendarId.trim() : null;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    public String getCalendarName() {
        return calendarName;
    }

    public void setCalendarName(String calendarName) {
        this.calendarName = calendarName;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public BinaryData getSignature() {
        return signature;
    }

    public void setSignature(BinaryData signature) {
        this.signature = signature;
    }

    public RegistrationStatus getRegistrationStatus() {
        return registrationStatus;
    }

    public void setRegistrationStatus(RegistrationStatus registrationStatus) {
        this.registrationStatus = registrationStatus;
    }

    public String getGraduation() {
        return graduation;
    }

    public void setGraduation(String graduation) {
        this.graduation = graduation;
    }

    public String getFellowship() {
        return fellowship;
    }

    public void setFellowship(String fellowship) {
        this.fellowship = fellowship;
    }

    public String getPostGraduation() {
        return postGraduation;
    }

    public void setPostGraduation(String postGraduation) {
        this.postGraduation = postGraduation;
    }

    public MedicalBoard getMedicalBoard() {
        return medicalBoard;
    }

    public void setMedicalBoard(MedicalBoard medicalBoard) {
        this.medicalBoard = medicalBoard;
    }

    public DoctorRating getDoctorRating() {
        return doctorRating;
    }

    public void setDoctorRating(DoctorRating doctorRating) {
        this.doctorRating = doctorRating;
    }

    public String getInstitute() {
        return institute;
    }

    public void setInstitute(String institute) {
        this.institute = institute;
    }

    public DoctorFee getFee() {
        return fee;
    }

    public void setFee(DoctorFee fee) {
        this.fee = fee;
    }

    public enum ContractType {
        RETAINER, BILLABLE

    }

    public enum DoctorAssignmentStatus {
        FREE, BLOCKED, ASSIGNED
    }

    public enum RegistrationStatus {
        REGISTERED, ACTIVE, SUSPENDED;

    }


}
