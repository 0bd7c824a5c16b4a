/*
 * Links one doctor to one circle with a fee and a validity period in days for each of phone, email
 * and video. The circle itself is hidden from JSON and its id is exposed instead, while the doctor
 * is serialized in full.
 */
package com.talmelor.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.math.BigDecimal;

public class DoctorCircleMember extends AbstractAuditableAutoIncrementingEntity1 {

    private DoctorCircle doctorCircle;
    private Doctor doctor;
    private BigDecimal phoneFee;
    private BigDecimal emailFee;
    private BigDecimal videoFee;
    /**
     * Validity fields are Integer and fee fields BigDecimal, so any of them may be null when not
     * set.
     */
    Integer validityInDaysForPhone;
    Integer validityInDaysForEmail;
    Integer validityInDaysForVideo;


    @JsonIgnore
    public DoctorCircle getDoctorCircle() {
        return doctorCircle;
    }

    /**
     * Ignoring the setter as well as the getter keeps incoming JSON from setting the circle, so it
     * must be set in code.
     */
    @JsonIgnore
    public void setDoctorCircle(DoctorCircle doctorCircle) {
        this.doctorCircle = doctorCircle;
    }

    public Doctor getDoctor() {
        return doctor;
    }

    public void setDoctor(Doctor doctor) {
        this.doctor = doctor;
    }

    public BigDecimal getPhoneFee() {
        return phoneFee;
    }

    public void setPhoneFee(BigDecimal phoneFee) {
        this.phoneFee = phoneFee;
    }

    public Integer getValidityInDaysForPhone() {
        return validityInDaysForPhone;
    }

    public void setValidityInDaysForPhone(Integer validityInDays) {
        this.validityInDaysForPhone = validityInDays;
    }


    public BigDecimal getEmailFee() {
        return emailFee;
    }

    public void setEmailFee(BigDecimal emailFee) {
        this.emailFee = emailFee;
    }

    public Integer getValidityInDaysForEmail() {
        return validityInDaysForEmail;
    }

    public void setValidityInDaysForEmail(Integer validityInDaysForEmail) {
        this.validityInDaysForEmail = validityInDaysForEmail;
    }

    public BigDecimal getVideoFee() {
        return videoFee;
    }

    public void setVideoFee(BigDecimal videoFee) {
        this.videoFee = videoFee;
    }

    public Integer getValidityInDaysForVideo() {
        return validityInDaysForVideo;
    }

    public void setValidityInDaysForVideo(Integer validityInDaysForVideo) {
        this.validityInDaysForVideo = validityInDaysForVideo;
    }

    /**
     * Serialized in place of the ignored doctor circle.
     */
    public Long getDoctorCircleId() {
        // Null when no circle is set.
        return this.doctorCircle == null ? null : this.doctorCircle.getId();
    }

    /**
     * The full doctor is already serialized, and this getter is left out of JSON; unlike
     * getDoctorCircleId, it throws NullPointerException when no doctor is set.
     */
    @JsonIgnore
    public Long getDoctorId() {
        return this.doctor.getId();
    }
}
