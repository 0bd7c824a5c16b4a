/*
 * Builds case text messages either once, through message() and build(), or repeatedly through
 * buildAgain(text) after a reuse constructor has seeded users, addresses, patient and doctor. Each
 * buildAgain returns the current message and swaps in a freshly seeded one.
 */
package com.talmelor.tittletattle.model.builder;

import com.talmelor.tittletattle.model.User;
import com.talmelor.tittletattle.model.impl.CaseTextMessage;

import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public class CaseTextMessageBuilder extends CaseChatMessageBuilder<CaseTextMessage, CaseTextMessageBuilder> {
	/**
	 * Instance initializers run after super() returns, so message already exists when the
	 * constructors call init.
	 */
	private CaseTextMessage message = new CaseTextMessage();
	
	public CaseTextMessageBuilder(User toUser, User fromUser,boolean caseTextSameAtCaseId,Long patient, Long doctor,String to, String from) {
		super(toUser, fromUser,caseTextSameAtCaseId);
		init(message,toUser,fromUser,null,patient,doctor,to,from);
		this.patient=patient;
		this.doctor=doctor;
	}
	
	public CaseTextMessageBuilder(User toUser, User fromUser,Long contextId,boolean caseTextSameAtCaseId, Long patient, Long doctor,String to, String from) {
		super(toUser, fromUser,contextId,caseTextSameAtCaseId);
		init(message,toUser,fromUser,contextId,patient,doctor,to,from);
		this.patient=patient;
		this.doctor=doctor;
	}
	
	protected void init(CaseTextMessage message, User toUser, User fromUser, Long contextId, Long patient, Long doctor, String to, String from){
		super.init(message, toUser, fromUser, contextId, to, from);
		message.setPatient(patient);
		message.setDoctor(doctor);
	}
	
	
	public CaseTextMessageBuilder() {
		
	}

	@Override
	public CaseTextMessage build() {
		message.validate();
		return message;
	}
	
	public CaseTextMessage buildAgain(String text){
		if(!reuse){
			throw new IllegalArgumentException("Cannot reuse same builder as correct constructor was not called");
		}
		// Each replacement message gets its own random id, so the tag is copied again on every
		// call; the delivery tag itself is not carried to replacements.
		if(deliveryTagSameAsMsgId){
			deliveryTagSameAsMsgId();
		}
		message.setMessage(text);
		message.validate();
		CaseTextMessage built = message;
		// Stamped after validation, so the send time is when buildAgain ran, not when the message
		// was created.
		built.setSendTimestamp(ZonedDateTime.now(ZoneOffset.UTC).toEpochSecond());
		message = new CaseTextMessage();
		// A context set through context() carries over only with the contextId constructor;
		// otherwise each replacement starts with a null context.
		init(message, built.getToUser(), built.getFromUser(), contextIdSet?built.getContextId():null, patient, doctor, built.getTo(), built.getFrom());
		return built;
	}

	@Override
	public CaseTextMessage chatMessage() {
		return message;
	}

	public CaseTextMessageBuilder message(String text) {
		message.setMessage(text);
		return this;
	}
}
