package com.talmelor.base.core.viewmodel;

import com.talmelor.tittletattle.model.ReceivedMessageWrapper;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/**
 * Base for chat items the other user sent. It wraps a ReceivedMessageWrapper, and its id, time
 * and text all come from that wrapper.
 */
public abstract class ReceivedMessage extends ChatItem {
    protected ReceivedMessageWrapper receivedMessageWrapper;

    public ReceivedMessage(ReceivedMessageWrapper receivedMessageWrapper) {
        super(receivedMessageWrapper.getChatMessage());
        this.receivedMessageWrapper = receivedMessageWrapper;
    }

    public ReceivedMessageWrapper getReceivedMessageWrapper() {
        return receivedMessageWrapper;
    }

    @Override
    public Long getId() {
        return receivedMessageWrapper.getRowId();
    }

    /**
     * The sender's timestamp, in whole seconds since the epoch, shown in the device's zone.
     */
    public String getTime() {
        LocalDateTime date = LocalDateTime.ofInstant(Instant.ofEpochSecond(receivedMessageWrapper.getSendTimestamp()), ZoneId.systemDefault());
        return formatter.format(date);
    }

    public String getMessage() {
        return receivedMessageWrapper.getChatMessage().text();
    }
}
