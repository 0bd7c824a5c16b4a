/*
 * Server-to-client acknowledgement that the server has received a message, identified by an
 * acknowledgement id and addressed through the inherited to field. validate() requires that id on
 * top of the outgoing-message checks. The static execute helper lets callers run a handler only
 * when a generic message really is a ChatServerAcknowledgement. The message carries no text:
 * text() returns an empty string and setText ignores its input.
 */
package com.talmelor.tittletattle.model.impl;

import com.talmelor.tittletattle.model.ChatServerAcknowledgement;
import com.talmelor.tittletattle.model.MessageType;
import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.tittletattle.model.base.AbstractOutgoingMessage;
import com.talmelor.tittletattle.model.exception.ValidationException;
import com.talmelor.tittletattle.utils.MessageFunction;

public class ChatServerAcknowledgementImpl extends AbstractOutgoingMessage implements ChatServerAcknowledgement {

    private static final long serialVersionUID = 1L;
    protected String acknowledgementId;

    public ChatServerAcknowledgementImpl() {

    }

    /**
     * Passes the recipient to the outgoing-message base, which holds the to field read by getTo.
     */
    public ChatServerAcknowledgementImpl(String acknowledgementId, String to) {
        super(to);
        this.acknowledgementId = acknowledgementId;
    }

    @Override
    public String getAcknowledgementId() {

        return acknowledgementId;
    }

    @Override
    public void setAcknowledgementId(String acknowledgementId) {
        this.acknowledgementId = acknowledgementId;
    }

    @Override
    public String toString() {
        return "ServerAcknowledgementImpl [acknowledgedMessageId=" + acknowledgementId + ", id=" + id
                + ", timestamp=" + sentTimestamp + "]";
    }

    @Override
    public void setTo(String to) {
        this.to = to;
    }

    @Override
    public String getTo() {
        return to;
    }

    @Override
    public void validate() {
        super.validate();

        // Empty ids are rejected as well as null ones, so "" fails the same way as a missing id.
        if (acknowledgementId == null || acknowledgementId.isEmpty()) {
            throw new ValidationException("Acknowledgement id cannot be null");
        }
    }

    /**
     * Tests the runtime class rather than the declared type T, so the handler runs for any
     * implementation of ChatServerAcknowledgement and is skipped otherwise; message must be
     * non-null because getClass is called on it.
     */
    public static <T extends TittleTattleMessage> void execute(T message,
    		MessageFunction<ChatServerAcknowledgement> function) {
        if (ChatServerAcknowledgement.class.isAssignableFrom(message.getClass())) {
            function.accept((ChatServerAcknowledgement) message);
        }
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.SERVER_ACK;
    }

    @Override
    public void setText(String text) {

    }

    @Override
    public String text() {
        return "";
    }
}
