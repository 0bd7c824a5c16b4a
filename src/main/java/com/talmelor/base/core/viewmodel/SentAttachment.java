package com.talmelor.base.core.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talmelor.base.event.ShowAttachmentEvent;
import com.talmelor.base.util.FileUploadBuilder;
import com.talmelor.model.BinaryData;
import com.talmelor.tittletattle.model.SentMessageWrapper;
import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.tittletattle.model.impl.CaseAttachment;

import rx.subjects.PublishSubject;

/**
 * Sent item that carries a file. The wrapped message must be a CaseAttachment. While its file is
 * uploaded, the row shows the upload progress; FileUploadService sends the chat message once the
 * file is on the server.
 */
public class SentAttachment extends SentMessage {

    public ObservableField<String> attachmentName = new ObservableField<>();

    /**
     * Upload progress in percent. A row made from a stored or server message starts at 100.
     */
    public ObservableInt progress = new ObservableInt(100);

    /**
     * True while the file is being uploaded.
     */
    public ObservableField<Boolean> isDownloading = new ObservableField<>(false);

    protected FileUploadBuilder builder;

    private PublishSubject<TittleTattleMessage> titlerBus;

    /**
     * Receives the upload's progress from FileUploadBuilder on the main thread: message.what is
     * the percentage, or -1 when the upload failed, and message.obj the signed blob.
     */
    private final Handler uploadHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            onUploadProgress(msg.what, (BinaryData) msg.obj);
        }
    };

    public SentAttachment(SentMessageWrapper sentMessageWrapper) {
        super(sentMessageWrapper);
        attachmentName.set(getAttachment().getAttachmentName());
    }

    public CaseAttachment getAttachment() {
        return (CaseAttachment) sentMessageWrapper.getChatMessage();
    }

    public void setBuilder(FileUploadBuilder builder) {
        this.builder = builder;
    }

    public void setTitlerBus(PublishSubject<TittleTattleMessage> titlerBus) {
        this.titlerBus = titlerBus;
    }

    /**
     * Starts the upload through the builder set before. Does nothing without one.
     */
    public void upload() {
        if (builder == null) {
            return;
        }
        setProgress(0);
        isDownloading.set(true);
        builder.setHandler(uploadHandler).upload();
    }

    /**
     * At 100 the blob's id and download url are kept on the attachment, so the row can open the
     * file. A failed upload stops the progress display.
     */
    protected void onUploadProgress(int percent, BinaryData data) {
        if (percent < 0) {
            isDownloading.set(false);
            return;
        }
        setProgress(percent);
        if (percent >= 100) {
            isDownloading.set(false);
            setAttachmentUploaded(true);
            if (data != null) {
                if (data.getId() != null) {
                    getAttachment().setBlobId(Long.parseLong(data.getId()));
                }
                getAttachment().setUrl(data.getSignedDownloadUrl());
            }
        }
    }

    protected void setProgress(int percent) {
        progress.set(percent);
    }

    /**
     * Asks the screen, through the local bus, to open the file. Nothing happens while the file has
     * no download url or without a local bus.
     */
    public void viewDetails() {
        if (localBus != null && getAttachment().getUrl() != null) {
            localBus.onNext(new ShowAttachmentEvent(getAttachment()));
        }
    }

    @Override
    public ItemType itemType() {
        return ItemType.SENT_ATTACHMENT;
    }
}
