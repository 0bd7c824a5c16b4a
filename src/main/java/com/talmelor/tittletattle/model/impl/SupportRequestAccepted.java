/*
 * Chat message announcing that a support request was taken up, linked to it through requestId.
 * text() treats toUser as the requester and fromUser as the acceptor. toString includes that text,
 * so both users must be set before either method is called.
 */
package com.talmelor.tittletattle.model.impl;

import com.talmelor.tittletattle.model.MessageType;
import com.talmelor.tittletattle.model.base.AbstractChatMessage;

public class SupportRequestAccepted extends AbstractChatMessage {

	private static final long serialVersionUID = 1L;

	private String requestId;

	

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	@Override
	public String text() {
		return "Support request from user: " + toUser.getName() +" is accepted by "+fromUser.getName();
	}

	@Override
	public MessageType getMessageType() {
		return MessageType.SUPPORT_REQUEST_ACCEPTED;
	}

	@SuppressWarnings("squid:S1186")
	@Override
	public void setText(String text) {

	}

	@Override
	public String toString() {
		return "SupportRequestAccepted [ support request : "+ requestId + "Text : "+ text() +"]";
	}

}
