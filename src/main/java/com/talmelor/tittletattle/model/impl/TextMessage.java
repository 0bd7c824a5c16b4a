/*
 * Plain one-to-one chat message whose body lives in the message field. getMessage/setMessage and
 * the generic text()/setText() pair read and write that same field. It is built either with
 * recipient, sender and body, or empty and then filled through setters, and it reports its type as
 * TEXT.
 */
package com.talmelor.tittletattle.model.impl;

import com.talmelor.tittletattle.model.MessageType;
import com.talmelor.tittletattle.model.User;
import com.talmelor.tittletattle.model.base.AbstractChatMessage;

public class TextMessage extends AbstractChatMessage {

    private static final long serialVersionUID = 1L;
    private String message;

    /**
     * @param toUser
     * @param fromUser
     * @param message
     */
    public TextMessage(User toUser, User fromUser, String message) {
        super(toUser, fromUser);
        this.message = message;
    }

    /***
     * Empty constructor
     */
    public TextMessage() {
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
                + ", sentTimestamp=" + sentTimestamp + ", serverReceivedTs="
                + serverReceivedTimestamp + ", deliveryTag=" + deliveryTag + ", redelivered="
                + redelivered + "]";
    }

    /**
     * Adds no checks beyond the inherited ones, so a null or empty body is accepted.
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
        return MessageType.TEXT;
    }

    @Override
    public void setText(String text) {

        this.message = text;

    }
}
