/*
 * Server-sent notice that a doctor closed a case, carrying both participants, the case id and an
 * optional service request id. validate() extends the inherited server-message checks with
 * participant and case id checks. text() builds the user-facing line from the doctor's name, so
 * validate should pass before the text is rendered.
 */
package com.talmelor.tittletattle.model.impl;

import com.talmelor.tittletattle.model.MessageType;
import com.talmelor.tittletattle.model.User;
import com.talmelor.tittletattle.model.base.AbstractServerMessage;
import com.talmelor.tittletattle.model.exception.ValidationException;

public class CaseClosed extends AbstractServerMessage {
    private static final long serialVersionUID = 1L;
    private User doctor;
    private User patient;
    /**
     * Stored boxed so that validate can detect a case id that was never set; the setter takes a
     * primitive, so once set it is never null again.
     */
    private Long caseId;
    private Long serviceRequestId;

    public User getDoctor() {
        return doctor;
    }

    public void setDoctor(User doctor) {
        this.doctor = doctor;
    }

    public User getPatient() {
        return patient;
    }

    public void setPatient(User patient) {
        this.patient = patient;
    }

    public long getCaseId() {
        return caseId;
    }

    public void setCaseId(long caseId) {
        this.caseId = caseId;
    }

    public Long getServiceRequestId() {
        return serviceRequestId;
    }

    public void setServiceRequestId(Long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    @Override
    public String toString() {
        return "CaseClosed [doctor=" + doctor + ", patient=" + patient + ", to=" + to + ", caseId="
                + caseId + ", serviceRequestId=" + serviceRequestId + "]";
    }

    /**
     * Checks run in the order doctor, patient, caseId and stop at the first failure;
     * serviceRequestId is not checked and may stay null.
     */
    @Override
    public void validate() {
        super.validate();
        if (doctor == null) {
            throw new ValidationException("doctor cannot be null");
        }
        if (patient == null) {
            throw new ValidationException("patient cannot be null");
        }

        if (caseId == null) {
            throw new ValidationException("caseId cannot be null");
        }

    }

    @Override
    public MessageType getMessageType() {
        return MessageType.CASE_CLOSED;
    }

    @Override
    public void setText(String text) {

    }

    @Override
    public String text() {
        // Dereferences doctor, so doctor must be set; for a doctor whose name is "X" this yields
        // "X has closed the case".
        return String.format("%s has closed the case", doctor.getName());
    }

}
