package com.talmelor.base.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.talmelor.base.application.BaseApplication;
import com.talmelor.event.Event;
import com.talmelor.event.model.FileUploadProgressEvent;
import com.talmelor.mapper.CustomObjectMapper;
import com.talmelor.model.BinaryData;
import com.talmelor.repository.UserRepository;
import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.tittletattle.model.impl.CaseAttachment;
import com.talmelor.util.UploadUtils.FileUploadSubscriber;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;

import rx.subjects.PublishSubject;

/**
 * Uploads one chat attachment, as FileUploadBuilder hands it over, to its signed upload url, then
 * sends the chat message for it. Progress goes out on the app publish bus as
 * FileUploadProgressEvents tagged with the tracking id; a failed upload sends progress -1.
 */
public class FileUploadService extends IntentService {

    /**
     * Intent extras: the signed blob with its file, as JSON; the id that tags this upload's
     * progress events; the attachment message to send, as JSON.
     */
    public static final String BINARY_DATA = "binary_data";
    public static final String TRACKING_ID = "tracking_id";
    public static final String CASE_ATTACHMENT = "case_attachment";

    private final String tag = getClass().getSimpleName();

    @Inject
    UserRepository userRepository;

    @Inject
    @Named("appPublishBus")
    PublishSubject<Event> eventBus;

    @Inject
    @Named("titler")
    PublishSubject<TittleTattleMessage> chatBus;

    @Inject
    CustomObjectMapper objectMapper;

    public FileUploadService() {
        super("FileUploadService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((BaseApplication) getApplication()).getApplicationComponent().inject(this);
    }

    /**
     * Runs on the service's worker thread, and the upload runs there too, so uploads are done one
     * after another.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        final String trackingId = intent.getStringExtra(TRACKING_ID);
        final BinaryData binaryData;
        final CaseAttachment attachment;
        try {
            binaryData = objectMapper.readValue(intent.getStringExtra(BINARY_DATA), BinaryData.class);
            attachment = objectMapper.readValue(intent.getStringExtra(CASE_ATTACHMENT), CaseAttachment.class);
        } catch (IOException e) {
            Log.e(tag, "Unreadable upload request", e);
            eventBus.onNext(new FileUploadProgressEvent(-1, trackingId));
            return;
        }
        // The store reports progress only to a FileUploadSubscriber, so the outcome is taken from
        // this subclass's callbacks.
        userRepository.uploadFile(binaryData).subscribe(new FileUploadSubscriber(eventBus, trackingId) {
            @Override
            public void onNext(Boolean complete) {
                super.onNext(complete);
                sendAttachment(binaryData, attachment);
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e(tag, "Upload failed", throwable);
                eventBus.onNext(new FileUploadProgressEvent(-1, trackingId));
            }
        });
    }

    /**
     * Completes the attachment with the uploaded blob and sends it to the chat.
     */
    private void sendAttachment(BinaryData binaryData, CaseAttachment attachment) {
        attachment.setBlobId(Long.parseLong(binaryData.getId()));
        attachment.setUrl(binaryData.getSignedDownloadUrl());
        chatBus.onNext(attachment);
    }
}
