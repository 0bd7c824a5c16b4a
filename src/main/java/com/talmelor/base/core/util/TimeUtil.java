package com.talmelor.base.core.util;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Date and time texts for display and file names.
 */
public class TimeUtil {

    private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter OLDER_FORMATTER = DateTimeFormatter.ofPattern("dd MMM yyyy");

    /**
     * The date as day-month-year, e.g. "05-03-2018"; null gives null.
     */
    public static String getFormattedDate(LocalDate date) {
        return date == null ? null : DATE_FORMATTER.format(date);
    }

    /**
     * How long ago a local time was: "just now" under a minute, then "1 minute ago", "5 hours
     * ago", "2 days ago" up to a week, and the date ("05 Mar 2018") after that. A time in the
     * future counts as just now; null gives "".
     */
    public static String getRelativeTime(LocalDateTime time) {
        if (time == null) {
            return "";
        }
        Duration elapsed = Duration.between(time, LocalDateTime.now());
        long minutes = elapsed.toMinutes();
        if (minutes < 1) {
            return "just now";
        }
        if (minutes < 60) {
            return plural(minutes, "minute");
        }
        long hours = elapsed.toHours();
        if (hours < 24) {
            return plural(hours, "hour");
        }
        long days = elapsed.toDays();
        if (days < 7) {
            return plural(days, "day");
        }
        return OLDER_FORMATTER.format(time);
    }

    private static String plural(long count, String unit) {
        return count + " " + unit + (count == 1 ? "" : "s") + " ago";
    }
}
