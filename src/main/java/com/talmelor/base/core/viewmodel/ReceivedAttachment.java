package com.talmelor.base.core.viewmodel;

import android.databinding.ObservableField;

import com.talmelor.base.event.ShowAttachmentEvent;
import com.talmelor.base.util.FileUtility;
import com.talmelor.event.Event;
import com.talmelor.tittletattle.model.ReceivedMessageWrapper;
import com.talmelor.tittletattle.model.impl.CaseAttachment;

import java.io.File;

import rx.subjects.PublishSubject;

/**
 * Received item that carries a file. The wrapped message must be a CaseAttachment.
 */
public class ReceivedAttachment extends ReceivedMessage {

    public ObservableField<String> attachmentName = new ObservableField<>();

    public ReceivedAttachment(ReceivedMessageWrapper receivedMessageWrapper) {
        super(receivedMessageWrapper);
        attachmentName.set(getAttachment().getAttachmentName());
    }

    public ReceivedAttachment(ReceivedMessageWrapper receivedMessageWrapper, PublishSubject<Event> localBus) {
        this(receivedMessageWrapper);
        setLocalBus(localBus);
    }

    public CaseAttachment getAttachment() {
        return (CaseAttachment) receivedMessageWrapper.getChatMessage();
    }

    /**
     * Judged by the file name's extension, as FileUtility does. A nameless attachment is not an
     * image.
     */
    public boolean isImage() {
        String name = getAttachment().getAttachmentName();
        return name != null && FileUtility.isImage(new File(name));
    }

    /**
     * Asks the screen, through the local bus, to open the attachment. Nothing happens without a
     * local bus.
     */
    public void viewDetails() {
        if (localBus != null) {
            localBus.onNext(new ShowAttachmentEvent(getAttachment()));
        }
    }

    @Override
    public ItemType itemType() {
        return ItemType.RECEIVED_ATTACHMENT;
    }
}
