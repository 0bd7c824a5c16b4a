/*
 * Plain-text chat message within a case. Its body lives in a single message field that both
 * getMessage/setMessage and the generic text()/setText() pair read and write. It is built either
 * by passing recipients and the patient and doctor ids to the case-message base, or with the empty
 * constructor and setters afterwards.
 */
package com.talmelor.tittletattle.model.impl;

import com.talmelor.tittletattle.model.AbstractCaseChatMessage;
import com.talmelor.tittletattle.model.MessageType;
import com.talmelor.tittletattle.model.User;

public class CaseTextMessage extends AbstractCaseChatMessage {

    private static final long serialVersionUID = 1L;
    private String message;

    /**
     * @param toUser
     * @param fromUser
     * @param patient
     * @param doctor
     * @param message
     */
    public CaseTextMessage(User toUser, User fromUser, Long patient, Long doctor, String message) {
        // The base constructor records the two users and the patient and doctor ids; only the body
        // is kept in this class.
        super(toUser, fromUser, patient, doctor);
        this.message = message;
    }

    /***
     * Empty constructor
     */
    public CaseTextMessage() {
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "TextMessage [message=" + message + ", to=" + toUser + ", from=" + fromUser + ", id=" + id
                + ", patient=" + patient + ", doctor=" + doctor + ", contextId=" + contextId
                + ", sentTimestamp=" + sentTimestamp + ", serverReceivedTs="
                + serverReceivedTimestamp + ", deliveryTag=" + deliveryTag + ", redelivered="
                + redelivered + "]";
    }

    /**
     * Adds no checks of its own, so a null or empty body passes validation.
     */
    @Override
    public void validate() {
        super.validate();
    }

    @Override
    public String text() {
        return message;
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.CASE_TEXT;
    }

    /**
     * Writes the same field as setMessage, so either setter replaces the body returned by text().
     */
    @Override
    public void setText(String text) {

        this.message = text;

    }
}
