/*
 * Turns upload progress into events on an RxJava PublishSubject of Event.
 * UploadTraceableRequestBody's counting sink calls progress with a percentage. Each call re-sends
 * a progress event for the blob identifier. Reaching exactly 100 also sends a completion event.
 * The Subscriber side only logs values and unsubscribes when completed.
 */
package com.talmelor.util.UploadUtils;

import android.util.Log;

import com.talmelor.event.Event;
import com.talmelor.event.model.FileUploadCompletedEvent;
import com.talmelor.event.model.FileUploadProgressEvent;

import rx.Subscriber;
import rx.subjects.PublishSubject;

public class FileUploadSubscriber extends Subscriber<Boolean> {
    private final PublishSubject<Event> subject;
    private FileUploadProgressEvent progressEvent;
    private FileUploadCompletedEvent completedEvent;

    /**
     * The same progress event instance is updated and re-sent on every call. At 100 the completed
     * event follows right after that final progress event, so completion is signalled only if some
     * write lands exactly on 100 percent.
     */
    public void progress(int progress) {
        Log.d("FileUploadSubscriber","progress = " + progress);
        progressEvent.setProgress(progress);
        subject.onNext(progressEvent);
        if(progress == 100)
        subject.onNext(completedEvent);
    }

    /**
     * Both events are built once here and reused for the whole upload.
     */
    public FileUploadSubscriber(PublishSubject<Event> subject, String blobIdentifier) {
        this.subject = subject;
        this.progressEvent = new FileUploadProgressEvent(0, blobIdentifier);
        this.completedEvent = new FileUploadCompletedEvent(100, blobIdentifier);
    }


    @Override
    public void onCompleted() {
        unsubscribe();
    }

    @Override
    public void onError(Throwable throwable) {}

    @Override
    public void onNext(Boolean complete) {
        Log.d("FileUploadSubscriber","File successfully uploaded");
    }
}
