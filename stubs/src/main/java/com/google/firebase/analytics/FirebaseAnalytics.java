// Stand-in for Firebase Analytics, not served here: keeps each logged event (name and parameters) in memory, where getLoggedEvents() reads them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the real library, events are neither sent nor validated, so names the service would
 * reject are kept; getInstance ignores its context and the collection switch lasts only in memory.
 */
public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";

    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    private static final List<Pair<String, Bundle>> loggedEvents = new ArrayList<>();

    private boolean collectionEnabled = true;

    private String userId;

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    public static List<Pair<String, Bundle>> getLoggedEvents() {
        synchronized (loggedEvents) {
            return new ArrayList<>(loggedEvents);
        }
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void logEvent(String name, Bundle params) {
        if (!collectionEnabled) {
            return;
        }
        Log.d(TAG, "user " + userId + ": " + name + " " + params);
        synchronized (loggedEvents) {
            loggedEvents.add(Pair.create(name, params == null ? null : new Bundle(params)));
        }
    }

    public static final class Param {
        public static final String ITEM_NAME = "item_name";
        public static final String ITEM_CATEGORY = "item_category";
        public static final String SIGN_UP_METHOD = "sign_up_method";
    }

    public static final class Event {
        public static final String SIGN_UP = "sign_up";
        public static final String SEARCH = "search";
        public static final String ECOMMERCE_PURCHASE = "ecommerce_purchase";
    }
}
