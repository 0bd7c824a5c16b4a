/*
 * Chooses the currency symbol resource: the dollar string for Currency.USD, and the rupee string
 * for every other value, null included.
 */
package com.talmelor.base.util;

import android.content.Context;

import com.talmelor.base.R;
import com.talmelor.model.Currency;

public class UtilityCurrency {
    public static String getCurrencySymbol(Context context, Currency currencyCode) {
        return currencyCode == Currency.USD ? context.getResources().getString(R.string.dollar) : context.getResources().getString(R.string.rupee);
    }
}
