/*
 * Client-to-server acknowledgement that an outgoing message reached its recipient. The copying
 * constructor derives every field from the acknowledged message and the given sender. The
 * recipient becomes from, the sender is kept as originSender so the receipt can be routed back,
 * and the message's id, delivery tag, type and context id are recorded. validate() needs the
 * acknowledged message id and the acknowledging user. DeliveryMessage later turns this object into
 * the notice sent back to originSender.
 */
package com.talmelor.tittletattle.model.impl;

import com.talmelor.tittletattle.model.ClientAcknowledgement;
import com.talmelor.tittletattle.model.MessageType;
import com.talmelor.tittletattle.model.OutgoingMessage;
import com.talmelor.tittletattle.model.base.AbstractTittleTattleMessage;
import com.talmelor.tittletattle.model.exception.ValidationException;

public class ClientAcknowledgementImpl extends AbstractTittleTattleMessage implements ClientAcknowledgement {

    private static final long serialVersionUID = -938134931887851744L;
    private String from;
    /**
     * User who sent the acknowledged message; DeliveryMessage addresses its notice to this value.
     */
    private String originSender;
    protected String acknowledgedMessageId;
    /**
     * When built through the copying constructor, this holds the delivery tag of the acknowledged
     * message rather than a fresh id.
     */
    protected String acknowledgementId;
    protected MessageType originMessageType;
    
    @Override
	public MessageType getOriginMessageType() {
		return originMessageType;
	}

	@Override
	public void setOriginMessageType(MessageType originMessageType) {
		this.originMessageType = originMessageType;
	}

	public ClientAcknowledgementImpl() {

    }

    /**
     * The acknowledger is the recipient of the acknowledged message, so from is read from its to
     * field; for a message to "b" built with sender "a", this ack has from "b" and originSender
     * "a".
     */
    public ClientAcknowledgementImpl(OutgoingMessage chatTextMessage,
            String sender) {
        this.from = chatTextMessage.getTo();
        this.originSender = sender;
        this.acknowledgedMessageId = chatTextMessage.getId();
        this.acknowledgementId = chatTextMessage.getDeliveryTag();
        this.originMessageType = chatTextMessage.getMessageType();
        this.contextId = chatTextMessage.getContextId();
    }

    @Override
    public void setAcknowledgementId(String acknowledgementId) {
        this.acknowledgementId = acknowledgementId;
    }

    @Override
    public String getAcknowledgementId() {
        return acknowledgementId;
    }

    @Override
    public void setFrom(String to) {
        this.from = to;
    }

    @Override
    public String getFrom() {
        return from;
    }

    @Override
    public String getAcknowledgedMessageId() {
        return acknowledgedMessageId;
    }

    @Override
    public void setAcknowledgedMessageId(String acknowledgedMessageId) {
        this.acknowledgedMessageId = acknowledgedMessageId;
    }

    @Override
    public void setOriginSender(String orgSender) {
        originSender = orgSender;
    }

    @Override
    public String getOriginSender() {
        return originSender;
    }

    @Override
    public String toString() {
        return "ClientAcknowledgementImpl [from=" + from + ", acknowledgedMessageId="
                + acknowledgedMessageId + ", acknowledgementId=" + acknowledgementId + ", id=" + id
                + ", sentTimestamp=" + sentTimestamp + "]";
    }

    /**
     * Only acknowledgedMessageId and from are required, each non-null and non-empty;
     * acknowledgementId, originSender and originMessageType may be null and still pass.
     */
    @Override
    public void validate() {
        super.validate();

        if (acknowledgedMessageId == null || acknowledgedMessageId.isEmpty()) {
            throw new ValidationException("Acknowledgement id cannot be null");
        }
        if (from == null || from.isEmpty()) {
            throw new ValidationException("From cannot be null");
        }
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.CLIENT_ACK;
    }

}
