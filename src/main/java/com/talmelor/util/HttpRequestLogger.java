package com.talmelor.util;

import android.util.Log;

import com.talmelor.event.Event;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import rx.subjects.PublishSubject;

/**
 * Logs each request's method and URL, then the response code and how long the call took. Headers
 * and bodies are not logged, so auth keys stay out of the log.
 */
public class HttpRequestLogger implements Interceptor {
    private final String tag = getClass().getSimpleName();
    private final PublishSubject<Event> analyticsBus;

    @Inject
    public HttpRequestLogger(@Named("analyticsBus") PublishSubject<Event> analyticsBus) {
        this.analyticsBus = analyticsBus;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Log.d(tag, "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        Log.d(tag, "<-- " + response.code() + " " + request.method() + " " + request.url() + " (" + tookMs + " ms)");
        return response;
    }
}
