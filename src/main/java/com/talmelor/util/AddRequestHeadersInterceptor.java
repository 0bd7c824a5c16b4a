/*
 * Adds credential headers to every outgoing OkHttp request. The auth key comes from the
 * "secure_id" preference, read once when the interceptor is built. If that key is empty, each
 * request passes through unchanged. Otherwise each request gets Authorization-Key and User-Agent
 * headers, plus Authorization-User when the "self" preference is set.
 */
package com.talmelor.util;

import android.util.Log;

import com.pixplicity.easyprefs.library.Prefs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddRequestHeadersInterceptor implements Interceptor {
    private final String selfKey = "self";
    private final String tag = this.getClass().getSimpleName();
    private String authKey;
    private String userAgent = "";

    public AddRequestHeadersInterceptor() {
        // Read only here, so a key saved after construction takes effect only in a new
        // interceptor. An empty key turns header adding off.
        authKey = Prefs.getString("secure_id", "");
        userAgent = "Android_App - " + System.getProperty("http.agent");
        Log.d(tag, "user agent : " + userAgent);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response;
        if (authKey.equals("")) {
            response = chain.proceed(chain.request());
        } else {
            // Read on each request, unlike the auth key, so a changed self id applies at once.
            // When it is unset the header is left out.
            String selfId = Prefs.getString(selfKey, null);
            Log.d(tag, "Authorization-Key: [redacted]");
            Log.d(tag, "Authorization-User:" + selfId);
            Log.d(tag, "User-Agent:" + userAgent);
            // addHeader appends and does not replace, so a header of the same name already on the
            // request is kept next to the new one.
            Request.Builder builder = chain.request().newBuilder()
                    .addHeader("Authorization-Key", authKey)
                    .addHeader("User-Agent", userAgent);
            if (selfId != null) {
                builder.addHeader("Authorization-User", selfId);
            }
            Request newRequest = builder.build();
            Log.d(tag, "Request intercepted and Headers added with auth key and selfid : [redacted] and " + selfId);
            // Only header names are logged so the auth key stays out of the log
            Log.d(tag, "printing the request itself : " + newRequest.headers().names().toString());
            response = chain.proceed(newRequest);
        }
        return response;
    }

}
