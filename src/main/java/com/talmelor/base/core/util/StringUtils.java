package com.talmelor.base.core.util;

import java.util.Iterator;
import java.util.Locale;

/**
 * Null-safe string checks and helpers. Every method accepts null input.
 */
public class StringUtils {

    /**
     * True for null and "".
     */
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * True for null, "" and text made only of whitespace.
     */
    public static boolean isBlank(CharSequence cs) {
        if (cs == null) {
            return true;
        }
        for (int i = 0; i < cs.length(); i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence cs) {
        return !isBlank(cs);
    }

    /**
     * True when none of the given values is blank; false for a null or empty array.
     */
    public static boolean isNoneBlank(CharSequence... css) {
        if (css == null || css.length == 0) {
            return false;
        }
        for (CharSequence cs : css) {
            if (isBlank(cs)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Upper-cases the first character only: "dental care" gives "Dental care".
     */
    public static String capitalize(String str) {
        if (isEmpty(str)) {
            return str;
        }
        return Character.toTitleCase(str.charAt(0)) + str.substring(1);
    }

    public static String lowerCase(String str) {
        return str == null ? null : str.toLowerCase(Locale.getDefault());
    }

    /**
     * Joins the values' text with the separator between them; null values add nothing, a null
     * separator counts as "", and a null iterable gives null.
     */
    public static String join(Iterable<?> iterable, String separator) {
        if (iterable == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        Iterator<?> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object value = iterator.next();
            if (value != null) {
                builder.append(value);
            }
            if (iterator.hasNext() && separator != null) {
                builder.append(separator);
            }
        }
        return builder.toString();
    }
}
