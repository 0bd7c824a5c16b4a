/*
 * Marks a received message as plain text for the chat list; its id, time and text come from
 * ReceivedMessage.
 */
package com.talmelor.base.core.viewmodel;

import com.talmelor.tittletattle.model.ReceivedMessageWrapper;

/**
 * Received item whose body is plain text.
 */
public class ReceivedTextMessage extends ReceivedMessage {

    public ReceivedTextMessage(ReceivedMessageWrapper receivedMessageWrapper) {
        super(receivedMessageWrapper);
    }

    @Override
    public ItemType itemType() {
        return ItemType.RECEIVED_TEXT_MESSAGE;
    }
}
