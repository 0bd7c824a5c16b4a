/*
 * Fluent builder for a server acknowledgement that sets acknowledgement id, recipient and context
 * on one held instance; build() validates it and returns that same instance on every call.
 */
package com.talmelor.tittletattle.model.builder;

import com.talmelor.tittletattle.model.ChatServerAcknowledgement;
import com.talmelor.tittletattle.model.impl.ChatServerAcknowledgementImpl;

public class ChatServerAcknowledgementBuilder {
	private ChatServerAcknowledgementImpl acknowledgement=new ChatServerAcknowledgementImpl();

	public ChatServerAcknowledgement build() {
		acknowledgement.validate();
		return acknowledgement;
	}

	public ChatServerAcknowledgementBuilder acknowledgementId(String acknowledgementId) {
		acknowledgement.setAcknowledgementId(acknowledgementId);
		return this;
	}
	
	public ChatServerAcknowledgementBuilder to(String to){
		acknowledgement.setTo(to);
		return this;
	}

	/**
	 * Takes a boxed Long, so a null context can be set.
	 */
	public ChatServerAcknowledgementBuilder context(Long contextId) {
		acknowledgement.setContextId(contextId);
		return this;
	}
}
