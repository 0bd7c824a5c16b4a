// Stand-in for the upload service library (com.alexbbb:uploadservice), not served here: an upload task that sends one HTTP request to the intent's "url" with its "method", whose headers and body the subclass gives.
package com.alexbbb.uploadservice;

import android.content.Intent;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class AbstractUploadTask implements Runnable {

    private static final String TAG = "UploadTask";

    protected final UploadService service;
    private final String url;
    private final String method;
    protected OutputStream outputStream;
    protected long bytesWritten;
    protected long totalBytes;
    protected boolean sendFiles = true;

    protected AbstractUploadTask(UploadService service, Intent intent) {
        this.service = service;
        this.url = intent.getStringExtra("url");
        this.method = intent.getStringExtra("method");
    }

    /**
     * Sends once and only logs the response code or the failure, whereas the library's task also
     * retries and reports the result to the app.
     */
    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            prepareBoundaries();
            connection = configureConnection();
            totalBytes = getContentLength();
            connection.setFixedLengthStreamingMode(totalBytes);
            outputStream = connection.getOutputStream();
            writeBody();
            outputStream.close();
            Log.i(TAG, method + " " + url + " answered " + connection.getResponseCode());
        } catch (IOException e) {
            Log.e(TAG, method + " " + url + " failed", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    protected void prepareBoundaries() throws IOException {
    }

    protected HttpURLConnection configureConnection() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        connection.setRequestMethod(method);
        return connection;
    }

    protected abstract long getContentLength() throws UnsupportedEncodingException;

    protected abstract void writeBody() throws IOException;

    /**
     * Only logs, whereas the library's task broadcasts progress to the app.
     */
    protected void reportProgress(long uploadedBytes, long totalBytes) {
        Log.d(TAG, url + ": " + uploadedBytes + " of " + totalBytes + " bytes");
    }

    protected void onFileWritten(String path) {
        Log.d(TAG, url + ": sent " + path);
    }
}
