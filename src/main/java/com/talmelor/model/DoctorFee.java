/*
 * Four separate fee amounts, each a BigDecimal so decimal money values stay exact, each with a
 * plain getter and setter.
 */
package com.talmelor.model;

import java.math.BigDecimal;

/**
 * A doctor's own fee for each consultation medium. ConsultationFee can be built from it for one
 * speciality.
 */
public class DoctorFee {

    /**
     * All four fees start null and nothing sets them to zero, so a reader must allow for a medium
     * with no fee.
     */
    private BigDecimal emailFee;
    private BigDecimal phoneFee;
    private BigDecimal videoFee;
    private BigDecimal chatFee;

    public BigDecimal getEmailFee() {
        return emailFee;
    }

    public void setEmailFee(BigDecimal emailFee) {
        this.emailFee = emailFee;
    }

    public BigDecimal getPhoneFee() {
        return phoneFee;
    }

    public void setPhoneFee(BigDecimal phoneFee) {
        this.phoneFee = phoneFee;
    }

    public BigDecimal getVideoFee() {
        return videoFee;
    }

    public void setVideoFee(BigDecimal videoFee) {
        this.videoFee = videoFee;
    }

    public BigDecimal getChatFee() {
        return chatFee;
    }

    public void setChatFee(BigDecimal chatFee) {
        this.chatFee = chatFee;
    }
}
