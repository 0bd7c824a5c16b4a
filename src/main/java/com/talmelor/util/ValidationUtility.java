/*
 * Checks phone numbers with libphonenumber and email addresses with Android's built-in pattern.
 */
package com.talmelor.util;

import android.util.Log;
import android.util.Patterns;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public class ValidationUtility {

    public static boolean validatePhoneNumber(String phoneNo) {

        boolean valid;

        //create instance of PhoneNumberUtil class
        final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            // Numbers without a leading + and country code are read as Indian numbers. Text that
            // cannot be parsed is logged and gives false.
            final Phonenumber.PhoneNumber phoneNumberProto = phoneUtil.parse(phoneNo, "IN");
            valid = phoneUtil.isValidNumber(phoneNumberProto);
        } catch (final NumberParseException e) {
            Log.v("PHONE NUMBER ERROR", e.toString());
            return false;
        }
        return valid;
    }

    public static boolean validateEmail(String email) {

        // The whole string must match, not just part of it. A null email throws instead of
        // returning false.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
