package com.talmelor.base.core.validator;

/**
 * One check on an input value. A bindable field runs its validators in order and shows the error
 * message of the first one that fails.
 */
public interface Validator<T> {

    boolean validate(T value);

    String getErrorMessage();
}
