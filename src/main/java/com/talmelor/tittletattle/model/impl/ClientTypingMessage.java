/*
 * A client action telling the other party that a user is typing in a given context. It keeps only
 * routing data (to, from and a context id) and its action type. The id, delivery tag, send
 * timestamp, redelivery flag and text are not stored: getters return null, 0 or false and setters
 * discard their argument. validate() performs no checks, so any instance passes.
 */
package com.talmelor.tittletattle.model.impl;

import com.talmelor.tittletattle.model.AbstractClientActionMessage;
import com.talmelor.tittletattle.model.ClientActionType;

/**
 * Used when the client is typing something to the other client.
 */
public class ClientTypingMessage extends AbstractClientActionMessage<Long> {

    private String to;
    private String from;
    /**
     * Declared in this class; getContextId and setContextId read and write this field.
     */
    private Long contextId;

    public ClientTypingMessage() {
    }

    public ClientTypingMessage(Long contextId) {
        super(contextId);
    }

    @Override
    public void setTo(String to) {
        this.to = to;
    }

    @Override
    public String getFrom() {
        return from;
    }

    @Override
    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public String getTo() {
        return to;
    }

    @Override
    public void setText(String text) {

    }

    @Override
    public String text() {
        return null;
    }

    @Override
    public String getDeliveryTag() {
        return null;
    }

    @Override
    public void setDeliveryTag(String deliveryTag) {

    }

    @Override
    public void setRedelivered(boolean redelivered) {

    }

    @Override
    public boolean isRedelivered() {
        return false;
    }

    @Override
    public ClientActionType getActionType() {
        return ClientActionType.CLIENT_TYPEING;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public long getSendTimestamp() {
        return 0;
    }

    @Override
    public void setId(String id) {

    }

    @Override
    public void setSendTimestamp(long timestamp) {

    }

    @Override
    public void validate() {

    }

    @Override
    public Long getContextId() {
        return this.contextId;
    }

    @Override
    public void setContextId(Long contextId) {
        this.contextId = contextId;
    }

    /**
     * Prints only to, from and contextId, since no other state is kept.
     */
    @Override
    public String toString() {
        return "ClientTypingMessage{" +
                "to='" + to + '\'' +
                ", from='" + from + '\'' +
                ", contextId=" + contextId +
                '}';
    }
}
