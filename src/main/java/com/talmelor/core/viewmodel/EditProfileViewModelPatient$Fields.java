/*
 * Two constants, PASSWORD and CONFIRM_PASSWORD, that name the password field and its confirmation
 * field.
 */
package com.talmelor.core.viewmodel;

public enum EditProfileViewModelPatient$Fields {
    PASSWORD, CONFIRM_PASSWORD
}
