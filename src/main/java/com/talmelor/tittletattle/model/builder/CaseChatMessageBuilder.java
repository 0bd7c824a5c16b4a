/*
 * Adds case setters (patient, doctor, user objects) to the chat builder; each one writes to
 * whatever message the subclass returns from chatMessage(). The argument constructors pass
 * caseTextSameAtCaseId on as the parent's delivery-tag flag and turn on reuse mode.
 */
package com.talmelor.tittletattle.model.builder;

import com.talmelor.tittletattle.model.CaseChatMessage;
import com.talmelor.tittletattle.model.User;

public abstract class CaseChatMessageBuilder <T extends CaseChatMessage,R extends ChatMessageBuilder> extends ChatMessageBuilder<T,R>{
	/**
	 * Read by subclasses when they seed replacement messages; patient() and doctor() below change
	 * only the current message, not these fields.
	 */
	protected Long doctor,patient;
	
	public CaseChatMessageBuilder(User toUser, User fromUser,boolean caseTextSameAtCaseId) {
		super(toUser, fromUser,caseTextSameAtCaseId);
	}
	public CaseChatMessageBuilder(User toUser, User fromUser,Long contextId,boolean caseTextSameAtCaseId) {
		super(toUser, fromUser,contextId,caseTextSameAtCaseId);
	}
	public CaseChatMessageBuilder() {
		super();
	}
	
	public R patient(Long patient){
		chatMessage().setPatient(patient);
		return (R)this;
	}
	
	public R doctor(Long doctor){
		chatMessage().setDoctor(doctor);
		return (R)this;
	}

	@Override
	public R to(String to) {
		chatMessage().setTo(to);
		return (R)this;
	}

	@Override
	public R from(String from) {
		chatMessage().setFrom(from);
		return (R)this;
	}

	public R toUser(User toUser) {
		chatMessage().setToUser(toUser);
		return (R)this;
	}

	public R fromUser(User fromUser) {
		chatMessage().setFromUser(fromUser);
		return (R)this;
	}
	
}
