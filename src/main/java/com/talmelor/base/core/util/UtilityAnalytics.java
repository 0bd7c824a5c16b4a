package com.talmelor.base.core.util;

import com.pixplicity.easyprefs.library.Prefs;

import org.threeten.bp.LocalDate;

/**
 * Helpers for analytics.
 */
public class UtilityAnalytics {

    /**
     * True on the day of the app's first start, as stored in "app_first_open_date" (epoch days).
     */
    public static boolean isTodaysEvent() {
        return Prefs.getLong("app_first_open_date", -1L) == LocalDate.now().toEpochDay();
    }
}
