/*
 * OkHttp cookie jar that keeps cookies in memory and mirrors them to shared preferences under the
 * key "Cookie". At construction it loads the saved strings and parses them against an https URL on
 * the talmelorHost system property's host. Each response's cookies are merged in and the full list
 * is written back. Stored cookies go only to requests whose host matches that same host, and
 * clearAll empties both memory and preferences.
 */
package com.talmelor.store;

import android.util.Log;

import com.talmelor.base.core.util.UtilityUrlManipulation;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

@Singleton
public class CustomCookieJar implements CookieJar {

    private final String logTag = getClass().getSimpleName();

    /**
     * Loading reads the talmelorHost system property, so it must be set before this jar is created.
     */
    private List<Cookie> cookies = loadCookiesFromPrefs();

    @Inject
    public CustomCookieJar() {

    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {

        Log.d(logTag, "saveFromResponse()");

        for (Cookie cookie : cookies) {
            Log.d(logTag, cookie.name());
        }

        // Each response's cookies are merged in, replacing stored ones with the same name, domain and path.
        List<Cookie> merged = new ArrayList<>();
        // A stored cookie survives only if no cookie in the response has the same name, domain and
        // path. For example, a stored "session" cookie for the same domain and path "/" is dropped
        // when the response sends its own "session" cookie.
        for (Cookie old : this.cookies) {
            boolean replaced = false;
            for (Cookie cookie : cookies) {
                if (cookie.name().equals(old.name()) && cookie.domain().equals(old.domain())
                        && cookie.path().equals(old.path())) {
                    replaced = true;
                    break;
                }
            }
            if (!replaced) {
                merged.add(old);
            }
        }
        for (Cookie cookie : cookies) {
            // Replacements are added only if they have not yet expired, so a response cookie that
            // is already expired removes the stored one and adds nothing.
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                merged.add(cookie);
            }
        }
        this.cookies = merged;
        // The parameter now points at the merged list, so the preferences get every cookie, not
        // just the new ones.
        cookies = merged;

        //Save these cookies in shared preferences
        if (cookies != null) {

            // Cookie.toString gives the Set-Cookie form that Cookie.parse reads back at load, and
            // identical strings collapse into one.
            Set<String> cookiesString = new HashSet<>(cookies.size());

            for (Cookie cookie : cookies) {
                cookiesString.add(cookie.toString());
            }
            Prefs.putStringSet("Cookie", cookiesString);
            Log.d(logTag, "Shared prefs updated with cookies");
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {

        Log.d(logTag, "loadForRequest()");

        // only supply cookies if url's host matches the stored host
        String host = System.getProperty("talmelorHost", "empty");

        // Cookies go only to the host derived from talmelorHost; when the property is unset, the
        // fallback "empty" is compared instead.
        if (url.uri().getHost().equals(UtilityUrlManipulation.getHostNameFromUrl(host))) {
            // The live list itself is returned, so the caller sees later replacements only by
            // calling again.
            return cookies;
        }
        return Collections.emptyList();
    }

    public List<Cookie> getCookies() {
        return cookies;
    }

    public void clearAll() {
        // The immutable empty list is safe here because saveFromResponse always builds a new
        // ArrayList rather than adding to this one.
        cookies = Collections.emptyList();
        Prefs.putStringSet("Cookie", Collections.<String>emptySet());
    }

    private List<Cookie> loadCookiesFromPrefs() {

        HttpUrl.Builder builder = new HttpUrl.Builder();

        Log.d(logTag, "host from prefs = " + System.getProperty("talmelorHost"));
        Log.d(logTag, "host after manipulation = " + UtilityUrlManipulation.getHostNameFromUrl(System.getProperty("talmelorHost")));

        HttpUrl httpUrl = builder
                                        .host(UtilityUrlManipulation.getHostNameFromUrl(System.getProperty("talmelorHost")))
                                        .scheme("https")
                                        .build();

        Set<String> cookieStringSet;

        try {

            // The stored set is copied into a new HashSet.
            cookieStringSet = new HashSet<>(Prefs.getStringSet("Cookie", Collections.<String>emptySet()));

        } catch (ClassCastException ce) {

            ce.printStackTrace();

            final String cookieAsString = Prefs.getString("Cookie", "");

            Set<String> stringSet;

            // An empty stored string becomes an empty set, so an empty string is not parsed as a
            // cookie.
            if (cookieAsString.equals("")) {
                stringSet = Collections.emptySet();

            } else {
                stringSet = new HashSet<String>() {
                    {
                        add(cookieAsString);
                    }
                };
            }

            Prefs.putStringSet("Cookie", stringSet);
            cookieStringSet = stringSet;
        }

        List<Cookie> cookies;
        if (cookieStringSet.isEmpty()) {
            cookies = Collections.emptyList();
        } else {

            cookies = new ArrayList<>(10);

            for (String cookieString : cookieStringSet) {
                // Each string is parsed against an https URL on the talmelorHost host.
                Cookie parsed = Cookie.parse(httpUrl, cookieString);
                // Cookie.parse returns null for strings it cannot read, and those strings are
                // skipped.
                if (parsed != null) {
                    cookies.add(parsed);
                }
            }
        }

        return cookies;
    }
}
