/*
 * Builds the validator list for the new-password field. The owner reference is stored but this
 * class never reads it.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.core.validator.StaticValidators.LengthValidator;
import com.talmelor.base.core.validator.StaticValidators.MandatoryValidator;
import com.talmelor.base.core.validator.Validator;

import java.util.ArrayList;

/**
 * Validators for the new password: MandatoryValidator, then LengthValidator with 2.
 */
final class EditProfileViewModelPatient$NewPasswordValidators extends ArrayList<Validator<String>> {
    final EditProfileViewModelPatient owner;
    EditProfileViewModelPatient$NewPasswordValidators(EditProfileViewModelPatient owner) {
        super();
        this.owner = owner;
        // Added first, so it sits ahead of the length rule in the list.
        add(new MandatoryValidator());
        add(new LengthValidator(2));
    }
}
