/*
 * Checks that a ten-digit number without a country code and a +1 number pass phone validation,
 * while short or non-numeric input fails, and that an email passes only when the whole string is
 * an address.
 */
package com.talmelor.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValidationUtilityTest {

    @Test
    public void phoneNumbersWithoutCountryCodeAreReadAsIndian() {
        assertTrue(ValidationUtility.validatePhoneNumber("9876543210"));
        assertTrue(ValidationUtility.validatePhoneNumber("+14155552671"));
        assertFalse(ValidationUtility.validatePhoneNumber("12345"));
        assertFalse(ValidationUtility.validatePhoneNumber("not a number"));
    }

    @Test
    public void emailMustMatchAsAWhole() {
        assertTrue(ValidationUtility.validateEmail("patient@example.com"));
        // A valid address followed by more text is rejected.
        assertFalse(ValidationUtility.validateEmail("patient@example.com is mine"));
        assertFalse(ValidationUtility.validateEmail("patient"));
    }
}
