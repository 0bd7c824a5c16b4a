/*
 * Base for chat messages tied to a case. It adds patient and doctor ids to the sender and
 * recipient kept by the parent, and it stores the case id in the inherited contextId field, so
 * getCaseId and getContextId return the same value. validate runs the parent checks first, then
 * rejects a missing patient, doctor or case id.
 */
package com.talmelor.tittletattle.model;

import com.talmelor.tittletattle.model.base.AbstractChatMessage;

public abstract class AbstractCaseChatMessage extends AbstractChatMessage implements CaseChatMessage{

	private static final long serialVersionUID = 1L;
	
	public Long patient;
	public Long doctor;
	
	public AbstractCaseChatMessage(final User fromUser,
			final User toUser, final Long patient,
			final Long doctor) {
		super(fromUser, toUser);
		this.patient = patient;
		this.doctor = doctor;
	}
	
	public AbstractCaseChatMessage() {
		
	}
	
	
	/**
	 * There is no separate case-id field; this writes the inherited contextId.
	 */
	public void setCaseId(final Long caseId) {
		this.contextId = caseId;
	}

	public Long getCaseId() {
		return contextId;
	}
	
	public Long getDoctor() {
		return doctor;
	}

	public void validate() {
		super.validate();
		if (patient == null)
			throw new IllegalArgumentException("Patient cannot be null");
		if (doctor == null)
			throw new IllegalArgumentException("Doctor cannot be null");
		if (contextId == null)
			throw new IllegalArgumentException("Case id cannot be null");
	}

	@Override
	public void setDoctor(Long doctor) {
		this.doctor = doctor;
		
	}

	@Override
	public Long getPatient() {
		return patient;
	}

	@Override
	public void setPatient(Long patient) {
		this.patient = patient;
		
	}
	
}
