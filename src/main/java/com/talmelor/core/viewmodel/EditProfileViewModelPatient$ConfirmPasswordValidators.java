/*
 * Builds the ordered validator list for the confirm-password field: a mandatory check first, then
 * a ConfirmPasswordValidator given the owner's newPassword.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.core.validator.StaticValidators.ConfirmPasswordValidator;
import com.talmelor.base.core.validator.StaticValidators.MandatoryValidator;
import com.talmelor.base.core.validator.Validator;

import java.util.ArrayList;

/**
 * Reads owner.newPassword during construction, so that field must already be assigned.
 */
final class EditProfileViewModelPatient$ConfirmPasswordValidators extends ArrayList<Validator<String>> {
    final EditProfileViewModelPatient owner;
    EditProfileViewModelPatient$ConfirmPasswordValidators(EditProfileViewModelPatient owner) {
        super();
        this.owner = owner;
        add(new MandatoryValidator());
        // The current value of owner.newPassword is passed once here; assigning that field again
        // later does not reach this validator.
        add(new ConfirmPasswordValidator(owner.newPassword));
    }
}
