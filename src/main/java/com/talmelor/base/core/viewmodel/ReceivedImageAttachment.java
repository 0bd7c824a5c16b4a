/*
 * Marks a received attachment as an image, so the chat list picks the image row; the rest comes
 * from ReceivedAttachment.
 */
package com.talmelor.base.core.viewmodel;

import com.talmelor.tittletattle.model.ReceivedMessageWrapper;

/**
 * Received attachment whose file is an image.
 */
public class ReceivedImageAttachment extends ReceivedAttachment {

    /**
     * Takes no local bus, so viewDetails does nothing until setLocalBus is called.
     */
    public ReceivedImageAttachment(ReceivedMessageWrapper receivedMessageWrapper) {
        super(receivedMessageWrapper);
    }

    @Override
    public ItemType itemType() {
        return ItemType.RECEIVED_IMAGE_ATTACHMENT;
    }
}
