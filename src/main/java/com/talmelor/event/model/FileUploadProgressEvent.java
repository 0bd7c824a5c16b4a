/*
 * Event whose data is an upload progress value, paired with the blob id given at construction;
 * setProgress replaces the value that data() returns afterwards, while the blob id stays fixed.
 */
package com.talmelor.event.model;

import com.talmelor.event.Event;
import com.talmelor.event.Event.EventType;

public class FileUploadProgressEvent implements Event<Integer> {
    private Integer progress;
    private String blobId;

    public FileUploadProgressEvent(Integer progress, String blobId) {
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
        return null;
    }
}
