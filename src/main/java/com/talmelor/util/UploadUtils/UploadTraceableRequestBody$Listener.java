/*
 * Callback contract for upload progress given as a whole-number percentage.
 */
package com.talmelor.util.UploadUtils;

public interface UploadTraceableRequestBody$Listener {
        public void onProgress(int percents);
}
