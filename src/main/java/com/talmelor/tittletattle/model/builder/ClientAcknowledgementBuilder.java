/*
 * Builds client acknowledgements either once through build() or repeatedly through buildAgain(id)
 * when created with a sender address. buildAgain stamps and returns the current acknowledgement,
 * then starts a fresh one with the same sender. Only the sender carries over between calls.
 */
package com.talmelor.tittletattle.model.builder;

import com.talmelor.tittletattle.model.ClientAcknowledgement;
import com.talmelor.tittletattle.model.impl.ClientAcknowledgementImpl;

import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public class ClientAcknowledgementBuilder {
	/**
	 * True only after the constructor that takes from; buildAgain requires it.
	 */
	private boolean reusable;
	private ClientAcknowledgementImpl acknowledgement;
	
	public ClientAcknowledgementBuilder() {
		acknowledgement=new ClientAcknowledgementImpl();
	}
	
	public ClientAcknowledgementBuilder(String from) {
		acknowledgement=newAcknowledgement(from);
		this.reusable=true;
	}
	
	private static ClientAcknowledgementImpl newAcknowledgement(String from){
		ClientAcknowledgementImpl impl = new ClientAcknowledgementImpl();
		impl.setFrom(from);
		return impl;
	}
	
	public ClientAcknowledgement buildAgain(String acknowledgedMessageId){
		if(!reusable){
			throw new IllegalArgumentException("Cannot reuse same builder as correct constructor was not called");
		}
		acknowledgement.setAcknowledgedMessageId(acknowledgedMessageId);
		// If validation throws, the held acknowledgement keeps the new id and the call can be
		// retried.
		acknowledgement.validate();
		ClientAcknowledgement built = acknowledgement;
		built.setSendTimestamp(ZonedDateTime.now(ZoneOffset.UTC).toEpochSecond());
		acknowledgement = newAcknowledgement(built.getFrom());
		return built;
	}

	public ClientAcknowledgement build() {
		acknowledgement.validate();
		return acknowledgement;
	}

	public ClientAcknowledgementBuilder from(String from) {
		acknowledgement.setFrom(from);
		return this;
	}

	/**
	 * Sets the id of the message being acknowledged, the same field buildAgain fills.
	 */
	public ClientAcknowledgementBuilder acknowledgementId(String acknowledgementId) {
		acknowledgement.setAcknowledgedMessageId(acknowledgementId);
		return this;
	}
}
