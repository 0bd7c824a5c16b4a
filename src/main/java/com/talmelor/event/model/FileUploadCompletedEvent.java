/*
 * Event whose data is an upload progress value, paired with the blob id given at construction and
 * typed as the file-upload-complete event; setProgress replaces the value later read through
 * data().
 */
package com.talmelor.event.model;

import com.talmelor.event.Event;
import com.talmelor.event.Event.EventType;

public class FileUploadCompletedEvent implements Event<Integer> {
    private Integer progress;
    private String blobId;

    public FileUploadCompletedEvent(Integer progress, String blobId) {
        this.progress = progress;
        this.blobId = blobId;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public String getBlobId() {
        return blobId;
    }

    @Override
    public Integer data() {
        return progress;
    }

    @Override
    public EventType eventType() {
        return EventType.FILE_UPLOAD_COMPLETE;
    }
}
