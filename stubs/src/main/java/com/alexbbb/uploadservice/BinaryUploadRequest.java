// Stand-in for the upload service library (com.alexbbb:uploadservice), not served here: sends one file's bytes as the request body, with the given method and headers, on a background thread (okhttp).
package com.alexbbb.uploadservice;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BinaryUploadRequest {

    private static final String TAG = "BinaryUploadRequest";

    private static final OkHttpClient client = new OkHttpClient();

    private final String uploadId;
    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private UploadNotificationConfig notificationConfig = new UploadNotificationConfig();
    private int maxRetries;
    private File file;
    private String method = "POST";

    /**
     * The context is not kept; the library uses it to start its upload service.
     */
    public BinaryUploadRequest(Context context, String uploadId, String url) {
        this.uploadId = uploadId;
        this.url = url;
    }

    public BinaryUploadRequest setNotificationConfig(UploadNotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
        return this;
    }

    public BinaryUploadRequest setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    public BinaryUploadRequest setFileToUpload(String path) throws FileNotFoundException {
        File file = new File(path);
        if (!file.isFile()) {
            throw new FileNotFoundException(path);
        }
        this.file = file;
        return this;
    }

    public BinaryUploadRequest addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public BinaryUploadRequest setMethod(String method) {
        this.method = method;
        return this;
    }

    /**
     * Starts a plain thread instead of the library's UploadService and shows no notification, so
     * the configured messages are only logged.
     */
    public void startUpload() {
        final Request.Builder builder = new Request.Builder()
                .url(url)
                .method(method, RequestBody.create(null, file));
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        final Request request = builder.build();
        new Thread(new Runnable() {
            @Override
            public void run() {
                upload(request);
            }
        }, "upload-" + uploadId).start();
    }

    private void upload(Request request) {
        Log.i(TAG, uploadId + ": " + notificationConfig.inProgressMessage);
        for (int attempt = 0; attempt <= maxRetries; attempt++) {
            try {
                Response response = client.newCall(request).execute();
                response.body().close();
                if (response.isSuccessful()) {
                    Log.i(TAG, uploadId + ": " + notificationConfig.completedMessage);
                    return;
                }
                Log.w(TAG, uploadId + ": " + request.method() + " " + request.url() + " answered " + response.code());
            } catch (IOException e) {
                Log.w(TAG, uploadId + ": " + request.method() + " " + request.url() + " failed", e);
            }
        }
        Log.e(TAG, uploadId + ": " + notificationConfig.errorMessage);
    }
}
