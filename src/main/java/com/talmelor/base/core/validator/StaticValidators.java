package com.talmelor.base.core.validator;

import android.util.Patterns;

import com.talmelor.base.core.binding.BindableStringWithError;
import com.talmelor.base.core.util.StringUtils;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

/**
 * The validators the forms use on text input.
 */
public class StaticValidators {

    /**
     * Region used by PhoneNumberValidator when none is given.
     */
    private static final String DEFAULT_REGION = "IN";

    private StaticValidators() {
    }

    /**
     * Fails on null, empty or whitespace-only text.
     */
    public static class MandatoryValidator implements Validator<String> {

        @Override
        public boolean validate(String value) {
            return StringUtils.isNotBlank(value);
        }

        @Override
        public String getErrorMessage() {
            return "Cannot be empty";
        }
    }

    /**
     * Fails on text shorter than the given number of characters.
     */
    public static class LengthValidator implements Validator<String> {
        private final int minLength;

        public LengthValidator(int minLength) {
            this.minLength = minLength;
        }

        @Override
        public boolean validate(String value) {
            return value != null && value.length() >= minLength;
        }

        @Override
        public String getErrorMessage() {
            return "Please enter at least " + minLength + " characters";
        }
    }

    /**
     * Fails on text that is not an e-mail address. Blank text fails as well.
     */
    public static class EmailValidator implements Validator<String> {

        @Override
        public boolean validate(String value) {
            return value != null && Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches();
        }

        @Override
        public String getErrorMessage() {
            return "Please enter a valid email";
        }
    }

    /**
     * Like EmailValidator, but blank text passes.
     */
    public static class NonMandatoryEmailValidator extends EmailValidator {

        @Override
        public boolean validate(String value) {
            return StringUtils.isBlank(value) || super.validate(value);
        }
    }

    /**
     * Fails on text that is not a valid phone number. A number without a leading "+" is read as a
     * number of the given region (an ISO 3166 code such as "IN"), DEFAULT_REGION when none is
     * given.
     */
    public static class PhoneNumberValidator implements Validator<String> {
        private final String regionCode;

        public PhoneNumberValidator() {
            this(DEFAULT_REGION);
        }

        public PhoneNumberValidator(String regionCode) {
            this.regionCode = regionCode != null ? regionCode.toUpperCase(Locale.ROOT) : null;
        }

        @Override
        public boolean validate(String value) {
            if (StringUtils.isBlank(value)) {
                return false;
            }
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            try {
                Phonenumber.PhoneNumber number = phoneNumberUtil.parse(value.trim(), regionCode);
                return phoneNumberUtil.isValidNumber(number);
            } catch (NumberParseException e) {
                return false;
            }
        }

        @Override
        public String getErrorMessage() {
            return "Please enter a valid number";
        }
    }

    /**
     * Like PhoneNumberValidator, but blank text passes.
     */
    public static class NonMandatoryPhoneNumberValidator extends PhoneNumberValidator {

        @Override
        public boolean validate(String value) {
            return StringUtils.isBlank(value) || super.validate(value);
        }
    }

    /**
     * Fails unless the text equals the current value of the password field it was given.
     */
    public static class ConfirmPasswordValidator implements Validator<String> {
        private final BindableStringWithError password;

        public ConfirmPasswordValidator(BindableStringWithError password) {
            this.password = password;
        }

        @Override
        public boolean validate(String value) {
            return value != null && value.equals(password.get());
        }

        @Override
        public String getErrorMessage() {
            return "Passwords do not match";
        }
    }
}
