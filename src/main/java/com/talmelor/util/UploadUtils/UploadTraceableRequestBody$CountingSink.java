/*
 * Forwards each okio write to the real request sink, then counts the bytes and turns the total
 * into a percentage of the owning body's content length. It passes that percentage to the body's
 * FileUploadSubscriber when one is set.
 */
package com.talmelor.util.UploadUtils;

import android.util.Log;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class UploadTraceableRequestBody$CountingSink extends ForwardingSink {
        private long bytesWritten = 0;
        final UploadTraceableRequestBody body;

        public UploadTraceableRequestBody$CountingSink(UploadTraceableRequestBody body,Sink delegate) {
            super(delegate);
            this.body = body;
        }

        @Override
        public final void write(Buffer source, long byteCount) throws IOException {
            Log.d("UploadTraceable","Writing to counting sink");
            super.write(source, byteCount);
            bytesWritten += byteCount;
            // Double arithmetic keeps the fraction before truncation: 500 of 2000 bytes gives
            // (100.0*500)/2000 = 25.
            int percent = (int) ((100.00 * bytesWritten) / body.contentLength());
            Log.d("UploadTraceable","Percent uploaded: " + percent);
            if(bytesWritten == body.contentLength()) Log.d("UploadComplete",""+body.contentLength());
            // With no listener set, the bytes are still written and counted, but only the log
            // shows progress.
            if (body.mListener != null) {
                body.mListener.progress(percent);
            }
        }
}
