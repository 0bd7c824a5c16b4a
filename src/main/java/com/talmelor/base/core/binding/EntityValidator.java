package com.talmelor.base.core.binding;

/**
 * Marks a holder of the BindableErrorFields that one form's bindable fields report into.
 */
public interface EntityValidator {
}
