/*
 * Wraps an OkHttp RequestBody, built from a file and media type or given directly, so that its
 * bytes pass through a counting sink while OkHttp writes the request. Content type and length come
 * from the wrapped body. writeTo routes output through UploadTraceableRequestBody$CountingSink,
 * which reads contentLength and mListener from this object to report percentages.
 */
package com.talmelor.util.UploadUtils;

import android.util.Log;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

public class UploadTraceableRequestBody extends RequestBody {
    protected RequestBody mRequestBody;
    /**
     * The counting sink reads this field directly on every write, so setListener must be called
     * before OkHttp calls writeTo.
     */
    protected FileUploadSubscriber mListener;
    protected UploadTraceableRequestBody$CountingSink mCountingSink;

    public UploadTraceableRequestBody(File file,String mediaType) {
        this.mRequestBody = RequestBody.create(MediaType.parse(mediaType),file);
    }

    public UploadTraceableRequestBody(RequestBody requestBody) {
        this.mRequestBody = requestBody;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    /**
     * Returns -1 when the wrapped body throws while computing its length, instead of passing the
     * IOException on.
     */
    @Override
    public long contentLength() {
        long contentLength;
        try {
            contentLength = mRequestBody.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
            contentLength = -1;
        }
        return contentLength;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Log.d("UploadTraceable","Writing to custom sink");
        mCountingSink = new UploadTraceableRequestBody$CountingSink(this,sink);
        BufferedSink bufferedSink = Okio.buffer(mCountingSink);
        mRequestBody.writeTo(bufferedSink);
        bufferedSink.flush();
    }

    public void setListener(FileUploadSubscriber listener) {
        this.mListener = listener;
    }


}
