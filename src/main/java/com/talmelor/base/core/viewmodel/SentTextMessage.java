/*
 * Text-message variant of SentMessage that reports the SENT_TEXT_MESSAGE item type and returns
 * text only for wrapped ChatMessage instances.
 */
package com.talmelor.base.core.viewmodel;

import com.talmelor.tittletattle.model.ChatMessage;
import com.talmelor.tittletattle.model.IncomingMessage;
import com.talmelor.tittletattle.model.SentMessageWrapper;

public class SentTextMessage extends SentMessage {
    private SentMessageWrapper messageWrapper;

    public SentTextMessage(SentMessageWrapper messageWrapper) {
        super(messageWrapper);
        this.messageWrapper = messageWrapper;
    }

    @Override
    public ItemType itemType() {
        return ItemType.SENT_TEXT_MESSAGE;
    }


    @Override
    public String getMessage() {
        IncomingMessage incomingMessage = messageWrapper.getChatMessage();
        // Any other IncomingMessage kind yields null rather than a cast failure.
        return incomingMessage instanceof ChatMessage ? ((ChatMessage) incomingMessage).text() : null;
    }
}
