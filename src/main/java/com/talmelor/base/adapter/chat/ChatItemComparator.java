package com.talmelor.base.adapter.chat;

import com.talmelor.base.core.viewmodel.ChatItem;
import com.talmelor.base.core.viewmodel.ReceivedMessage;
import com.talmelor.base.core.viewmodel.SentMessage;

import java.util.Comparator;

/**
 * Orders chat items by time: received items by their received time, everything else as SentMessage
 * by its send timestamp.
 */
public class ChatItemComparator implements Comparator<ChatItem> {
    @Override
    public int compare(ChatItem o1, ChatItem o2) {
        // Any item that is not a ReceivedMessage is cast to SentMessage, so another kind throws
        // ClassCastException; a null timestamp makes equals throw.
        Long x = o1 instanceof ReceivedMessage ? ((ReceivedMessage) o1).getReceivedMessageWrapper().getReceivedTime() : ((SentMessage) o1).getSentMessageWrapper().getSendTimestamp();
        Long y = o2 instanceof ReceivedMessage ? ((ReceivedMessage) o2).getReceivedMessageWrapper().getReceivedTime() : ((SentMessage) o2).getSentMessageWrapper().getSendTimestamp();
        // Equal times give 1, never 0. Example: x = y = 5 gives 1.
        return x.equals(y) ? 1 : x.compareTo(y);
    }
}
