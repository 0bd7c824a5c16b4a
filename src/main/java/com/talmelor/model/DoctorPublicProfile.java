/*
 * Plain data holder with no logic: each getter returns the stored value or reference and each
 * setter replaces it. The four lists start empty and every other field starts null, so a part
 * missing from a profile reads as an empty list or as null.
 */
package com.talmelor.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What patients see of a doctor: name, photo, experience, specialities, languages and
 * qualifications, the rating, the fees, the weekly shift slots, the next shift and the current
 * queue length.
 */
public class DoctorPublicProfile {

    /**
     * Boxed types, here and for experience and queue below, so a missing value stays null and is
     * not read as 0.
     */
    private Long doctorId;
    private String name;
    private String profilePhoto;
    private Gender gender;
    private Integer experienceInYears;
    private Integer patientQueue;
    private DoctorRating doctorRating;
    /**
     * Null when no next shift is set; its status decides whether the start or the end time is the
     * one that matters.
     */
    private DoctorShiftDetails nextShiftDetails;
    /**
     * shift, specialities, languages and qualifications start as empty lists, so a fresh profile
     * gives no null for them unless a setter stores null.
     */
    private List<Slot> shift = new ArrayList<>();
    private ConsultationFee consultationFee;
    private List<DoctorSpeciality> specialities = new ArrayList<>();
    private List<String> languages = new ArrayList<>();
    private List<DoctorPublicProfile$Qualification> qualifications = new ArrayList<>();

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public Integer getExperienceInYears() {
        return experienceInYears;
    }

    public void setExperienceInYears(Integer experienceInYears) {
        this.experienceInYears = experienceInYears;
    }

    public Integer getPatientQueue() {
        return patientQueue;
    }

    public void setPatientQueue(Integer patientQueue) {
        this.patientQueue = patientQueue;
    }

    public DoctorRating getDoctorRating() {
        return doctorRating;
    }

    public void setDoctorRating(DoctorRating doctorRating) {
        this.doctorRating = doctorRating;
    }

    public DoctorShiftDetails getNextShiftDetails() {
        return nextShiftDetails;
    }

    public void setNextShiftDetails(DoctorShiftDetails nextShiftDetails) {
        this.nextShiftDetails = nextShiftDetails;
    }

    /**
     * Returns the held list itself, not a copy, so adding to it changes this profile; the other
     * list getters work the same way.
     */
    public List<Slot> getShift() {
        return shift;
    }

    public void setShift(List<Slot> shift) {
        this.shift = shift;
    }

    public ConsultationFee getConsultationFee() {
        return consultationFee;
    }

    public void setConsultationFee(ConsultationFee consultationFee) {
        this.consultationFee = consultationFee;
    }

    public List<DoctorSpeciality> getSpecialities() {
        return specialities;
    }

    public void setSpecialities(List<DoctorSpeciality> specialities) {
        this.specialities = specialities;
    }

    public List<String> getLanguages() {
        return languages;
    }

    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    public List<DoctorPublicProfile$Qualification> getQualifications() {
        return qualifications;
    }

    public void setQualifications(List<DoctorPublicProfile$Qualification> qualifications) {
        this.qualifications = qualifications;
    }
}
