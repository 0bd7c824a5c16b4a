/*
 * Builds and reopens the OkHttp websocket connection whose callbacks go to the SocketListener. The
 * constructor subscribes the reconnect subscriber to REAL_RECONNECT values on the shared bus.
 * reconnect cancels any running call, builds the client and request once from the chatHost system
 * property and the stored self preference, and then enqueues a new call, while the configured flag
 * stops that setup from repeating.
 */
package com.talmelor.tittletattle.socket;

import android.net.Uri;
import android.util.Log;

import com.talmelor.tittletattle.di.TittleTattleApplication;
import com.pixplicity.easyprefs.library.Prefs;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ws.WebSocketCall;
import okhttp3.ws.WebSocketListener;

import rx.Scheduler;
import rx.subjects.PublishSubject;

import unnamed.ReconnectSubscriber;
import unnamed.WebSocketHostnameVerifier;

public class WebSocketClient {
    private static final String TAG = WebSocketClient.class.getName();

    private TittleTattleApplication app;
    private WebSocketListener listener;
    private String url;
    private OkHttpClient client;
    private Request request;
    private WebSocketCall call;
    private final PublishSubject<Object> localBus;
    /**
     * Set once the client and request are built and never cleared here, so later changes to
     * chatHost, self or support are not picked up.
     */
    private AtomicBoolean configured = new AtomicBoolean(false);
    private ReconnectSubscriber busSubscriber = new ReconnectSubscriber(this);

    private TrustManager[] trustManagers = new TrustManager[]{
            new AcceptAllTrustManager(this)
    };

    public WebSocketClient(TittleTattleApplication app, SocketListener listener, PublishSubject<Object> localBus, Scheduler scheduler) {
        this.app = app;
        this.listener = listener;
        this.localBus = localBus;

        // Both subscription and delivery of REAL_RECONNECT happen on the given scheduler.
        localBus.filter(WebSocketClient::isRealReconnect).map(WebSocketClient::asRealReconnect).subscribeOn(scheduler).observeOn(scheduler).subscribe(this.busSubscriber);
    }

    public void reconnect() throws NoSuchAlgorithmException, KeyManagementException {
        // Cancels the previous call first, so a reconnect never leaves an earlier socket attempt
        // running alongside the new one.
        if (call != null) {
            call.cancel();
        }

        Log.d(TAG, "creating websocket");
        if (!configured.get()) {
            Log.d(TAG, "Chat host: " + System.getProperty("chatHost"));
            // Both chatHost and a stored self value are required; if either is missing, configured
            // stays false and the method returns without connecting, so a later call retries the
            // setup.
            if (System.getProperty("chatHost") != null && Prefs.getString("self", null) != null) {
                // The self value is appended directly, for example host prefix "P/" and self "u1"
                // give "P/u1", and "P/u1?support=true" when support is "true".
                url = System.getProperty("chatHost") + Prefs.getString("self", null);
                if ("true".equals(System.getProperty("support"))) {
                    url += "?support=true";
                }
                OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
                // OkHttp treats a zero connect or read timeout as no timeout, so an idle socket is
                // not dropped by the reader, while writes still time out after 30 seconds.
                builder.writeTimeout(30, TimeUnit.SECONDS).
                        connectTimeout(0, TimeUnit.SECONDS).hostnameVerifier(WebSocketHostnameVerifier.getInstance()).
                        readTimeout(0, TimeUnit.MILLISECONDS).build();
                // 10.0.2.2 is the emulator's alias for the development machine; accept any certificate there
                if ("10.0.2.2".equals(Uri.parse(url).getHost())) {
                    SSLContext sslContext = SSLContext.getInstance("SSL");
                    sslContext.init(null, trustManagers, new SecureRandom());
                    // The custom socket factory replaces the default one only for this host, and
                    // every other host keeps the platform's default verification.
                    builder.sslSocketFactory(sslContext.getSocketFactory());
                }
                client = builder.build();

                request = new Request.Builder().url(url).build();
                configured.set(true);
            }

            if (!configured.get()) {
                Log.d(TAG, "cannot connect websocket since self is not initialized");
                return;
            }
        }

        // A new call is created on each reconnect from the cached client and request, and its
        // callbacks go to the listener.
        call = WebSocketCall.create(client, request);
        call.enqueue(listener);
    }

    public static Boolean isRealReconnect(Object payload) {
        return SocketListener.SocketStatus.class.isAssignableFrom(payload.getClass()) &&
                (SocketListener.SocketStatus) payload == SocketListener.SocketStatus.REAL_RECONNECT;
    }

    public static SocketListener.SocketStatus asRealReconnect(Object payload) {
        return (SocketListener.SocketStatus) payload;
    }

    public static boolean isTrustedHost(String host) {
        // Matches the host itself or any subdomain; the leading dot in the suffix keeps names like
        // "xchat-backend.example" from matching.
        return host.equals("chat-backend.example") || host.endsWith(".chat-backend.example");
    }

    public static String getTag() {
        return TAG;
    }
}
