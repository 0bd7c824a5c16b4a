/*
 * Supplies an X509TrustManager whose two trust checks return without throwing, so every client and
 * server chain passes, while it reports no accepted issuers.
 */
package com.talmelor.tittletattle.socket;

import android.util.Log;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class AcceptAllTrustManager implements X509TrustManager {

    final WebSocketClient outerClient;

    AcceptAllTrustManager(WebSocketClient outerClient) {
        this.outerClient = outerClient;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    }

    /**
     * Returning normally, never throwing CertificateException, is what lets any server chain be
     * accepted.
     */
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        Log.d("Issuers", "Accepting all certificate issuers");
        // Gives a zero-length array rather than null.
        return new X509Certificate[0];
    }

}
