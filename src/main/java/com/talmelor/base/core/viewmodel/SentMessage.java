/*
 * Base view model for a message the local user sent. It wraps a SentMessageWrapper and takes its
 * row id as the item id. On each call it derives the display time, text and delivery status from
 * the wrapper, and it also carries an attachment-uploaded flag that callers set.
 */
package com.talmelor.base.core.viewmodel;

import com.talmelor.tittletattle.model.ChatMessage;
import com.talmelor.tittletattle.model.SentMessageWrapper;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public abstract class SentMessage extends ChatItem {
    protected SentMessageWrapper sentMessageWrapper;
    public SentMessageWrapper getSentMessageWrapper() {
        return sentMessageWrapper;
    }

    public SentMessage(SentMessageWrapper sentMessageWrapper) {
        super(sentMessageWrapper.getChatMessage());
        this.sentMessageWrapper = sentMessageWrapper;
    }

    @Override
    public Long getId() {
        return sentMessageWrapper.getRowId();
    }


    public String getTime() {
        // sendTimestamp is read as whole seconds since the epoch and shown in the device's default
        // time zone, so the same message formats differently if the zone changes.
        LocalDateTime date = LocalDateTime.ofInstant(Instant.ofEpochSecond(sentMessageWrapper.getChatMessage().getSendTimestamp()), ZoneId.systemDefault());
        return formatter.format(date);
    }

    public String getMessage() {
        return ((ChatMessage) sentMessageWrapper.getChatMessage()).text();
    }


    public String getStatus() {
        // Delivered wins over acknowledged. For example, delivered=1 gives "Delivered" whatever
        // acknowledged is, delivered=0 with acknowledged=1 gives "Sent", and both 0 give
        // "Sending".
        return sentMessageWrapper.getDelivered() == 0 ? sentMessageWrapper.getAcknowLedged() == 0 ? "Sending" : "Sent" : "Delivered";
    }

    /**
     * Starts false and changes only through the setter below; nothing here derives it from the
     * wrapper.
     */
    private boolean attachmentUploaded = false;

    public boolean isAttachmentUploaded() {
        return attachmentUploaded;
    }

    public void setAttachmentUploaded(boolean attachmentUploaded) {
        this.attachmentUploaded = attachmentUploaded;
    }
}
