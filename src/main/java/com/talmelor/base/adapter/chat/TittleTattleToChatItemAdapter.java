package com.talmelor.base.adapter.chat;

import com.talmelor.base.core.viewmodel.ChatItem;
import com.talmelor.base.core.viewmodel.ReceivedAttachment;
import com.talmelor.base.core.viewmodel.ReceivedTextMessage;
import com.talmelor.base.core.viewmodel.SentAttachment;
import com.talmelor.base.core.viewmodel.SentTextMessage;
import com.talmelor.tittletattle.model.ReceivedMessageWrapper;
import com.talmelor.tittletattle.model.SentMessageWrapper;

/**
 * Turns sent and received message wrappers into chat items based on the wrapper's message type.
 * Text types become text-message items and CASE_ATTACHMENT becomes a plain attachment item; image
 * attachment items are never created here.
 */
public class TittleTattleToChatItemAdapter {
    public static ChatItem adaptSentMessage(SentMessageWrapper sentMessageWrapper){
        // Stays null for a message type with no case below, so callers must handle a null result.
        ChatItem chatItem =null;
            // Switching on a null message type throws NullPointerException.
            switch (sentMessageWrapper.getMessageType()) {
                case CASE_TEXT:
                // CASE_TEXT falls through, so both text types produce the same item.
                case TEXT: {
                    chatItem = new SentTextMessage(sentMessageWrapper);
                    break;
                }
                case CASE_ATTACHMENT: {
                    chatItem = new SentAttachment(sentMessageWrapper);
                    break;
                }
            }
        return chatItem;
    }

    public static ChatItem adaptReceivedMessage(ReceivedMessageWrapper receivedMessageWrapper) {
            // Same mapping as adaptSentMessage: null for unhandled types, both text types become a
            // text item, and attachments become a ReceivedAttachment.
            ChatItem chatItem =null;
            switch (receivedMessageWrapper.getMessageType()) {
                case CASE_TEXT:
                case TEXT: {
                    chatItem = new ReceivedTextMessage(receivedMessageWrapper);
                    break;
                }
                case CASE_ATTACHMENT: {
                    chatItem = new ReceivedAttachment(receivedMessageWrapper);
                    break;
                }
            }
        return chatItem;
    }

}
