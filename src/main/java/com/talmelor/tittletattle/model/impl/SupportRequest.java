/*
 * Chat message a user sends to open a support request. It is addressed to a placeholder
 * support-team user rather than a concrete recipient. It also records who accepted it, an expiry
 * value and a status of REQUESTED, ACCEPTED or CLOSED. These fields are public and are also
 * exposed through getters and setters.
 */
package com.talmelor.tittletattle.model.impl;

import com.talmelor.tittletattle.model.MessageType;
import com.talmelor.tittletattle.model.User;
import com.talmelor.tittletattle.model.base.AbstractChatMessage;

public class SupportRequest extends AbstractChatMessage {

    private static final long serialVersionUID = 1L;
    public User acceptedBy;
    
    public Long expiry;
    
    public SupportRequest.Status requestStatus;
    
    public enum Status{REQUESTED, ACCEPTED, CLOSED};

    public SupportRequest() {
        // The placeholder User is created with null and "Support Team", and the plain to field is
        // cleared, so no single recipient is set at creation.
        toUser = new User(null, "Support Team");
        to = null;
    }

    @Override
    public String text() {
        // Needs fromUser to be set, because its name goes into the text.
        return "New support request from user : " + fromUser.getName();
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.SUPPORT_REQUEST;
    }

    @SuppressWarnings("squid:S1186")
    @Override
    public void setText(String text) {

    }

    @Override
    public String toString() {
        return "SupportRequest [from=" + from + ", to=" + to + "]";
    }

	public Status getRequestStatus() {
		return requestStatus;
	}

	public void setRequestStatus(Status requestStatus) {
		this.requestStatus = requestStatus;
	}

	public Long getExpiry() {
		return expiry;
	}

	public void setExpiry(Long expiry) {
		this.expiry = expiry;
	}

	public User getAcceptedBy() {
		return acceptedBy;
	}

	public void setAcceptedBy(User acceptedBy) {
		this.acceptedBy = acceptedBy;
	}
}
