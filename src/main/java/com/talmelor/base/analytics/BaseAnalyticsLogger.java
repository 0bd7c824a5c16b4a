package com.talmelor.base.analytics;

import android.content.Context;
import android.os.Bundle;

import com.talmelor.base.event.ActivityLaunched;
import com.talmelor.base.event.FragmentSeen;
import com.talmelor.event.Event;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Executors;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Logs the events on the analytics bus to Firebase, on a single thread of its own. The constructor
 * calls initAnalytics and then registerAnalytics, before a subclass's own constructor has run, so
 * subclass fields are not yet set in either call.
 */
public abstract class BaseAnalyticsLogger {

    /**
     * Name under which each screen shown is logged; the screen's name goes in ITEM_NAME.
     */
    private static final String SCREEN_VIEW = "screen_view";

    protected FirebaseAnalytics firebaseAnalytics;
    protected Context context;
    protected Observable<Event> analyticsBus;
    protected Scheduler analyticsThread;

    public BaseAnalyticsLogger(Observable<Event> analyticsBus, Context context) {
        this.analyticsBus = analyticsBus;
        this.context = context;
        this.analyticsThread = Schedulers.from(Executors.newSingleThreadExecutor());
        initAnalytics();
        registerAnalytics();
    }

    /**
     * Sets up firebaseAnalytics.
     */
    protected abstract void initAnalytics();

    /**
     * Subscribes the loggers to the analytics bus: here, every activity launch and fragment shown is
     * logged as a screen view. Subclasses add their own and call this first.
     */
    public void registerAnalytics() {
        analyticsBus.filter(event -> event instanceof ActivityLaunched || event instanceof FragmentSeen)
                .observeOn(analyticsThread)
                .subscribe(event -> logScreenView(this, (String) event.data()));
    }

    public static void logScreenView(BaseAnalyticsLogger logger, String screenName) {
        if (logger.firebaseAnalytics == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, screenName);
        logger.firebaseAnalytics.logEvent(SCREEN_VIEW, params);
    }
}
