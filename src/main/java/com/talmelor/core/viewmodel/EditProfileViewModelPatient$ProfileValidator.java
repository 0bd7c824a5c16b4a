/*
 * Holds one error field for the new password and one for its confirmation.
 * EditProfileViewModelPatient passes each to its matching password binding, so each input shows
 * its own validation error.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.core.binding.BindableErrorField;
import com.talmelor.base.core.binding.EntityValidator;

public class EditProfileViewModelPatient$ProfileValidator implements EntityValidator {
    public BindableErrorField newPassword =new BindableErrorField();
    public BindableErrorField confirmPassword=  new BindableErrorField();
}
