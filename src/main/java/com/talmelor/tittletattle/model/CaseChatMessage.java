/*
 * Chat message contract that adds a case id and patient and doctor ids, each with a getter and
 * setter.
 */
package com.talmelor.tittletattle.model;

public interface CaseChatMessage extends ChatMessage{

	public abstract void setCaseId(Long caseId);

	public abstract Long getCaseId();

	public abstract Long getDoctor();
	
	public abstract Long getPatient();

	public abstract void setPatient(Long longValue);

	public abstract void setDoctor(Long longValue);

}
