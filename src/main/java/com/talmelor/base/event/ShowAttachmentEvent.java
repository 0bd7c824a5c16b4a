/*
 * Wraps one CaseAttachment as a bus event: data() hands back the attachment given to the
 * constructor, and eventType() always reports SHOW_ATTACHMENT so listeners can filter for it.
 */
package com.talmelor.base.event;

import com.talmelor.tittletattle.model.impl.CaseAttachment;

import com.talmelor.event.Event;

/**
 * Asks for a chat attachment to be shown or downloaded.
 */
public class ShowAttachmentEvent implements Event<CaseAttachment> {

    private CaseAttachment attachment;

    public ShowAttachmentEvent(CaseAttachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public CaseAttachment data() {
        return attachment;
    }

    @Override
    public EventType eventType() {
        return EventType.SHOW_ATTACHMENT;
    }
}
