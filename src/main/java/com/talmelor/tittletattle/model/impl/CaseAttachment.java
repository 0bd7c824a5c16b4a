/*
 * Represents a case chat message that points at a stored file. The payload is a URL plus a blob id
 * and a display name, and text() exposes the URL as the message body. validate() adds URL and blob
 * id checks on top of the inherited case-message checks. getMessageType() tags the message as
 * CASE_ATTACHMENT so receivers can tell it apart from plain case text.
 */
package com.talmelor.tittletattle.model.impl;

import com.talmelor.tittletattle.model.AbstractCaseChatMessage;
import com.talmelor.tittletattle.model.MessageType;

public class CaseAttachment extends AbstractCaseChatMessage {
    private static final long serialVersionUID = 1L;

    private Long blobId;

    private String attachmentName;

    /**
     * setText leaves state unchanged, so the body seen by text() can only be set through setUrl.
     */
    @Override
    public void setText(String text) {

    }

    public Long getBlobId() {
        return blobId;
    }

    public void setBlobId(Long blobId) {
        this.blobId = blobId;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String text() {
        return url;
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.CASE_ATTACHMENT;
    }

    /**
     * Runs the parent checks first, then rejects a missing URL before a missing blob id, so a
     * message lacking both reports the URL. It throws IllegalArgumentException rather than the
     * ValidationException used by other messages.
     */
    @Override
    public void validate() {
        super.validate();
        if (url == null) {
            throw new IllegalArgumentException("Url cannot be null");
        }

        if (blobId == null) {
            throw new IllegalArgumentException("blobId cannot be null");
        }

    }

    @Override
    public String toString() {
        return "CaseAttachment [url=" + url + ", to=" + toUser + ", from=" + fromUser + ", id=" + id
                + ", patient=" + patient + ", doctor=" + doctor + ", contextId=" + contextId
                + ", sentTimestamp=" + sentTimestamp + ", serverReceivedTs="
                + serverReceivedTimestamp + ", deliveryTag=" + deliveryTag + ", redelivered="
                + redelivered + "]";
    }

}
