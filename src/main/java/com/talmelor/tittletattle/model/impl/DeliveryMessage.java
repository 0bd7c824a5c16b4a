/*
 * Outgoing notice telling a message's original sender that the recipient received it. It is built
 * from a ClientAcknowledgement with the direction reversed: the acknowledging user becomes from
 * and the acknowledgement's originSender becomes to. It carries no body text.
 */
package com.talmelor.tittletattle.model.impl;

import com.talmelor.tittletattle.model.ClientAcknowledgement;
import com.talmelor.tittletattle.model.MessageType;
import com.talmelor.tittletattle.model.base.AbstractOutgoingMessage;

public class DeliveryMessage extends AbstractOutgoingMessage {

    private String from;
    private String acknowledgedMessageId;

    public DeliveryMessage() {

    }

    /**
     * Also copies the acknowledgement's id and context id, so the notice shares the ack's identity
     * and conversation context; acknowledgedMessageId names the original message being confirmed.
     */
    public DeliveryMessage(ClientAcknowledgement acknowledgement) {
        this.from = acknowledgement.getFrom();
        acknowledgedMessageId = acknowledgement.getAcknowledgedMessageId();
        to = acknowledgement.getOriginSender();
        id = acknowledgement.getId();
        this.contextId = acknowledgement.getContextId();
    }

    @Override
    public void setText(String text) {

    }

    @Override
    public String text() {

        return null;
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.DELIVERY;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getAcknowledgedMessageId() {
        return acknowledgedMessageId;
    }

    public void setAcknowledgedMessageId(String acknowledgedMessageId) {
        this.acknowledgedMessageId = acknowledgedMessageId;
    }
}
