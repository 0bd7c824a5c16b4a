package com.talmelor.store;

import android.util.Log;

import com.talmelor.base.core.util.UtilityUrlManipulation;

import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * This custom host verifier accepts the talmelor host as well as
 * Amazon AWS, Facebook and Google hosts
 */
public class TalmelorHostNameVerifier implements HostnameVerifier {

    private static final String[] ACCEPTED_DOMAINS = {"amazonaws.com", "facebook.com", "google.com"};

    private final String logTag = getClass().getSimpleName();

    private String host;

    public TalmelorHostNameVerifier(String url) {

        host = UtilityUrlManipulation.getHostNameFromUrl(url);
    }

    /**
     * Determines if the given hostname is accepted or not.
     *
     * @param hostname Hostname that needs to be verified
     * @param session SSLSession
     * @return True if host is accepted else return False
     */
    @Override
    public boolean verify(String hostname, SSLSession session) {
        Log.d(logTag, "verifying host : " + hostname);

        if (hostname == null) {
            return false;
        }
        // The configured host, matched ignoring case, must still pass the platform's default
        // verifier for this session.
        if (host != null && host.equalsIgnoreCase(hostname)) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
        for (String domain : ACCEPTED_DOMAINS) {
            if (isInDomain(hostname, domain)) {
                // Hosts in the listed domains must still pass the platform's default verifier for
                // this session.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        }
        return false;
    }

    private static boolean isInDomain(String hostname, String domain) {
        String name = hostname.toLowerCase(Locale.US);
        // The dot prefix keeps suffix matches on label boundaries: "api.google.com" matches,
        // "notgoogle.com" does not.
        return name.equals(domain) || name.endsWith("." + domain);
    }
}
