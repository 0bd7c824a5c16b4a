/*
 * Server notice that a doctor accepted a service request, carrying both participants, the
 * resulting case id and the request id. validate() layers four null checks on the inherited
 * server-message checks. text() renders the acceptance line from the doctor's name.
 */
package com.talmelor.tittletattle.model.impl;

import com.talmelor.tittletattle.model.MessageType;
import com.talmelor.tittletattle.model.User;
import com.talmelor.tittletattle.model.base.AbstractServerMessage;
import com.talmelor.tittletattle.model.exception.ValidationException;

public class ServiceRequestAccepted extends AbstractServerMessage {
	private static final long serialVersionUID = 1L;
	private User doctor;
	private User patient;
	/**
	 * Boxed so validate can spot an unset case id; because the setter takes a primitive, it cannot
	 * be reset to null once assigned.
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
		return "ServiceRequestAccepted [doctor=" + doctor + ", patient=" + patient + ", to=" + to + ", caseId="
				+ caseId + ", serviceRequestId=" + serviceRequestId + "]";
	}

	/**
	 * Unlike the case-closed notice, serviceRequestId is required here; checks stop at the first
	 * missing field in the order doctor, patient, caseId, serviceRequestId.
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
		if (serviceRequestId == null) {
			throw new ValidationException("serviceRequestId cannot be null");
		}

	}

	@Override
	public MessageType getMessageType() {
		return MessageType.SERVICE_REQ_ACCECPTED;
	}

	@Override
	public void setText(String text) {

	}

	@Override
	public String text() {
		// Requires doctor to be set; for a doctor whose name is "X" this yields "X has accepted
		// your request".
		return String.format("%s has accepted your request", doctor.getName());
	}

}
