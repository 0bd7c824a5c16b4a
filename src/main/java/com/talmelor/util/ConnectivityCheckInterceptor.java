/*
 * Guards outgoing OkHttp calls with a connectivity check that runs before the request reaches the
 * rest of the chain.
 */
package com.talmelor.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talmelor.event.Event;
import com.talmelor.event.NoNetworkEvent;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import rx.subjects.PublishSubject;

/**
 * Fails a request before it is sent when the device has no connection, and tells the app through
 * a NoNetworkEvent on the application bus.
 */
public class ConnectivityCheckInterceptor implements Interceptor {
    private final Context context;
    private final PublishSubject<Event> appPublishBus;

    public ConnectivityCheckInterceptor(Context context, PublishSubject<Event> appPublishBus) {
        this.context = context;
        this.appPublishBus = appPublishBus;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The event is published before the throw, synchronously on the calling thread, so bus
        // subscribers hear about the failure while the call itself sees only the IOException.
        if (!isConnected()) {
            appPublishBus.onNext(new NoNetworkEvent());
            throw new IOException("No network connection");
        }
        return chain.proceed(chain.request());
    }

    private boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as disconnected, and a
        // network that is present but not yet connected returns false.
        NetworkInfo info = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
