// Stand-in for the upload service library (com.alexbbb:uploadservice), not served here: the settings of an upload's notification; the stand-in shows no notification and logs these messages instead.
package com.alexbbb.uploadservice;

import android.content.Intent;

/**
 * Only the three messages are ever read here, and only for logging, whereas the library shows
 * these settings as a system notification.
 */
public class UploadNotificationConfig {

    int iconResourceId;
    String title;
    String inProgressMessage;
    String completedMessage;
    String errorMessage;
    boolean autoClearOnSuccess;
    Intent clickIntent;
    boolean clearOnAction;

    public UploadNotificationConfig setIcon(int iconResourceId) {
        this.iconResourceId = iconResourceId;
        return this;
    }

    public UploadNotificationConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public UploadNotificationConfig setInProgressMessage(String message) {
        this.inProgressMessage = message;
        return this;
    }

    public UploadNotificationConfig setCompletedMessage(String message) {
        this.completedMessage = message;
        return this;
    }

    public UploadNotificationConfig setErrorMessage(String message) {
        this.errorMessage = message;
        return this;
    }

    public UploadNotificationConfig setAutoClearOnSuccess(boolean autoClearOnSuccess) {
        this.autoClearOnSuccess = autoClearOnSuccess;
        return this;
    }

    public UploadNotificationConfig setClickIntent(Intent clickIntent) {
        this.clickIntent = clickIntent;
        return this;
    }

    public UploadNotificationConfig setClearOnAction(boolean clearOnAction) {
        this.clearOnAction = clearOnAction;
        return this;
    }
}
