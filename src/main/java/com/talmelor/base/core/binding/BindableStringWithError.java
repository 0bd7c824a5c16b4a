package com.talmelor.base.core.binding;

import com.talmelor.base.core.validator.Validator;

import java.util.ArrayList;
import java.util.List;

/**
 * Bindable text with validators. validate() runs them in order and reports the message of the first
 * that fails into the error field, or clears the error when all pass.
 */
public class BindableStringWithError extends BindableString {
    private final List<Validator<String>> validators;
    private final BindableErrorField errorField;

    public BindableStringWithError(Validator<String> validator, BindableErrorField errorField) {
        this.validators = new ArrayList<>();
        this.validators.add(validator);
        this.errorField = errorField;
    }

    public BindableStringWithError(List<Validator<String>> validators, BindableErrorField errorField) {
        this.validators = validators;
        this.errorField = errorField;
    }

    public List<Validator<String>> getValidators() {
        return validators;
    }

    public BindableErrorField getErrorField() {
        return errorField;
    }

    public boolean validate() {
        for (Validator<String> validator : validators) {
            if (!validator.validate(get())) {
                errorField.setError(validator.getErrorMessage());
                return false;
            }
        }
        errorField.clearError();
        return true;
    }

    public void clearError() {
        errorField.clearError();
    }
}
