/*
 * Checks each static validator's accepted and rejected inputs and its error message. It then
 * checks how a BindableStringWithError runs a list of validators over its current value and writes
 * the result into a BindableErrorField. It also checks a confirm validator that reads another
 * bound field.
 */
package com.talmelor.base.core.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talmelor.base.core.binding.BindableErrorField;
import com.talmelor.base.core.binding.BindableStringWithError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StaticValidatorsTest {

    @Test
    public void mandatoryRejectsBlankText() {
        StaticValidators.MandatoryValidator validator = new StaticValidators.MandatoryValidator();
        assertTrue(validator.validate("Asha"));
        // Whitespace-only text counts as blank, and null is refused with a false result instead of
        // an exception.
        assertFalse(validator.validate("   "));
        assertFalse(validator.validate(null));
        assertEquals("Cannot be empty", validator.getErrorMessage());
    }

    @Test
    public void lengthCountsCharacters() {
        // The bound is an inclusive minimum: 10 characters pass and 9 fail, and the message
        // carries the number.
        StaticValidators.LengthValidator validator = new StaticValidators.LengthValidator(10);
        assertTrue(validator.validate("0123456789"));
        assertFalse(validator.validate("012345678"));
        assertEquals("Please enter at least 10 characters", validator.getErrorMessage());
    }

    @Test
    public void emailAndPhoneNumberFormats() {
        StaticValidators.EmailValidator email = new StaticValidators.EmailValidator();
        assertTrue(email.validate("asha@example.com"));
        assertFalse(email.validate("asha@"));
        assertFalse(email.validate(""));
        // Unlike EmailValidator, the non-mandatory variant accepts an empty string, so an optional
        // email field can stay blank.
        assertTrue(new StaticValidators.NonMandatoryEmailValidator().validate(""));
        assertEquals("Please enter a valid email", email.getErrorMessage());

        // A lowercase region code works here, and a ten-digit local number passes while five
        // digits fail.
        StaticValidators.PhoneNumberValidator indian = new StaticValidators.PhoneNumberValidator("in");
        assertTrue(indian.validate("9876543210"));
        assertFalse(indian.validate("98765"));
        // With the US region, a number that carries its own country code still passes, while the
        // same ten digits without it are refused.
        assertTrue(new StaticValidators.PhoneNumberValidator("US").validate("+919876543210"));
        assertFalse(new StaticValidators.PhoneNumberValidator("US").validate("9876543210"));
        assertEquals("Please enter a valid number", indian.getErrorMessage());
    }

    @Test
    public void fieldShowsTheFirstFailingValidatorAndClearsOnSuccess() {
        BindableErrorField error = new BindableErrorField();
        // The validators run in list order and the error shown is from the first one that fails,
        // so the mandatory check must come before the phone check.
        BindableStringWithError phone = new BindableStringWithError(Arrays.<Validator<String>>asList(
                new StaticValidators.MandatoryValidator(), new StaticValidators.PhoneNumberValidator()), error);
        // An empty value would fail both validators, but the mandatory message wins; "123" passes
        // the mandatory check and fails on the number instead.
        phone.set("");
        assertFalse(phone.validate());
        assertEquals("Cannot be empty", error.getError());
        phone.set("123");
        assertFalse(phone.validate());
        assertEquals("Please enter a valid number", error.getError());
        phone.set("9876543210");
        assertTrue(phone.validate());
        // A successful run clears the error to null rather than leaving the last message.
        assertNull(error.getError());

        BindableStringWithError password = new BindableStringWithError(new StaticValidators.MandatoryValidator(), new BindableErrorField());
        password.set("secret1");
        // The confirm validator compares against the password field's current value, so that field
        // must be set before validate is called.
        StaticValidators.ConfirmPasswordValidator confirm = new StaticValidators.ConfirmPasswordValidator(password);
        assertTrue(confirm.validate("secret1"));
        assertFalse(confirm.validate("secret2"));
    }
}
