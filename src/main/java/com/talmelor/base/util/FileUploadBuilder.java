/*
 * Uploads one file in stages. Fluent setters collect the file, case attachment, user id, a Handler
 * and a CompositeSubscription. upload() then asks UserRepository for signed binary data and starts
 * FileUploadService with that data serialized into the intent. Progress comes back over the
 * injected event observable as FileUploadProgressEvent items matched by a random tracking id,
 * sampled every 500 ms and delivered to the Handler on the main thread as Message.what values,
 * with -1 meaning failure. The file and the Handler must be set for anything to happen, and the
 * CompositeSubscription must be set because every subscription is added to it.
 */
package com.talmelor.base.util;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.talmelor.base.application.BaseApplication;
import com.talmelor.base.service.FileUploadService;
import com.talmelor.event.Event;
import com.talmelor.event.model.FileUploadProgressEvent;
import com.talmelor.mapper.CustomObjectMapper;
import com.talmelor.model.BinaryData;
import com.talmelor.model.BinaryData$DocumentType;
import com.talmelor.repository.UserRepository;
import com.talmelor.tittletattle.model.impl.CaseAttachment;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class FileUploadBuilder {

    @Inject
    UserRepository userRepository;

    @Inject
    @Named("appPublishObservable")
    Observable<Event> eventObservable;

    @Inject
    @Named("appPublishBus")
    PublishSubject<Event> eventBus;

    @Inject
    CustomObjectMapper objectMapper;

    /**
     * A weak reference does not keep the application reachable; startUpload calls get() when it
     * builds the intent and when it starts the service.
     */
    private WeakReference<BaseApplication> applicationRef;

    private File fileToUpload;

    private Handler handler;

    private Long userId;

    /**
     * Supplied by the caller; the signed-data request and the progress stream are both added here,
     * so unsubscribing it stops both.
     */
    private CompositeSubscription subscriptions;

    private final String tag = getClass().getSimpleName();

    private CaseAttachment caseAttachment;

    /**
     * Injection runs inside the constructor, so the injected fields are already set before any
     * setter or upload() is called.
     */
    public FileUploadBuilder(final BaseApplication application) {
        this.applicationRef = new WeakReference<>(application);
        application.getApplicationComponent().inject(this);
    }

    public FileUploadBuilder setFileToUpload(final File fileToUpload) {
        this.fileToUpload = fileToUpload;
        return this;
    }

    public FileUploadBuilder setCaseAttachment(final CaseAttachment caseAttachment) {
        this.caseAttachment = caseAttachment;
        return this;
    }

    public FileUploadBuilder setHandler(final Handler handler) {
        this.handler = handler;
        return this;
    }

    public FileUploadBuilder setUser(final Long userId) {
        this.userId = userId;
        return this;
    }

    public FileUploadBuilder setCompositeSubscription(final CompositeSubscription subscription) {
        this.subscriptions = subscription;
        return this;
    }

    public File getFileToBeUploaded() {
        return fileToUpload;
    }

    /**
     * Silently returns unless both the file and the Handler are set. A successful signed-data
     * response flows into startUpload. A failed request goes to handleError with no BinaryData, so
     * the Handler receives what = -1 and obj = null.
     */
    public void upload() {
        if (fileToUpload != null && handler != null) {
            this.subscriptions.add(userRepository.getSignedBinaryData(userId,
                    new BinaryData(BinaryData$DocumentType.REPORT, fileToUpload.getName()))
                    .subscribe(binaryDataResponse
                            -> startUpload(this, binaryDataResponse), throwable -> handleError(this, null, throwable)));
        }
    }

    /**
     * Takes a Message from the shared pool; obj is null when the signed-data request failed.
     */
    private static void sendToHandler(Handler handler, int what, BinaryData obj) {
        Message message = Message.obtain();
        message.what = what;
        message.obj = obj;
        handler.sendMessage(message);
    }

    /**
     * A fresh random UUID serves as the tracking id for this upload. The progress subscription is
     * set up before the service is started, so the filter is already in place when the service
     * begins publishing events for that id.
     */
    private static void startUpload(FileUploadBuilder builder, BinaryData response) {
        final String blobId = UUID.randomUUID().toString();
        // Drops events for other uploads, then sample keeps at most the latest event in each 500
        // ms window. For example, progress values 10, 20 and 30 arriving in one window reach the
        // Handler once, as 30.
        builder.subscriptions.add(builder.eventObservable
                .filter(event -> matchesBlobId(blobId, event))
                .sample(500, TimeUnit.MILLISECONDS)
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> handleProgress(builder, response, event),
                        throwable -> handleError(builder, response, throwable)));

        // The file is attached to the response before the response is serialized, so the service
        // receives it inside the BinaryData extra.
        response.setFile(builder.fileToUpload);
        Log.d(builder.tag, "Blobid:" + response.getId());
        Intent intent = new Intent(builder.applicationRef.get(), FileUploadService.class);
        // If serializing either object throws, the stack trace is printed and the service never
        // starts, but the progress subscription stays registered.
        try {
            intent.putExtra(FileUploadService.BINARY_DATA, builder.objectMapper.writeValueAsString(response));
            intent.putExtra(FileUploadService.TRACKING_ID, blobId);
            intent.putExtra(FileUploadService.CASE_ATTACHMENT, builder.objectMapper.writeValueAsString(builder.caseAttachment));
            builder.applicationRef.get().startService(intent);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Checks the event type before casting, so unrelated events on the shared bus are dropped
     * instead of raising ClassCastException.
     */
    private static Boolean matchesBlobId(String blobId, Event event) {
        return FileUploadProgressEvent.class.isAssignableFrom(event.getClass())
                && ((FileUploadProgressEvent) event).getBlobId().equals(blobId);
    }

    /**
     * The event's data() value, truncated to an int, becomes Message.what.
     */
    private static void handleProgress(FileUploadBuilder builder, BinaryData response, Event event) {
        sendToHandler(builder.handler, ((FileUploadProgressEvent) event).data().intValue(), response);
    }

    private static void handleError(FileUploadBuilder builder, BinaryData response, Throwable error) {
        error.printStackTrace();
        sendToHandler(builder.handler, -1, response);
    }
}
