package com.talmelor.base.core.util;

/**
 * ISO 3166 country codes, lower case as the telephony manager reports them.
 */
public class CountryCodes {
    public static final String INDIA = "in";
}
