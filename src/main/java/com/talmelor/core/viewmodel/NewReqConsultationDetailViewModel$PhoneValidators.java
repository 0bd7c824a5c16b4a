/*
 * Starting validator list for the phone field: a MandatoryValidator, then a PhoneNumberValidator
 * built with no region. proceed clears this list and rebuilds it with a region-aware
 * PhoneNumberValidator before each check.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.core.validator.StaticValidators.MandatoryValidator;
import com.talmelor.base.core.validator.StaticValidators.PhoneNumberValidator;
import com.talmelor.base.core.validator.Validator;

import java.util.ArrayList;

final class NewReqConsultationDetailViewModel$PhoneValidators extends ArrayList<Validator<String>> {

     final NewReqConsultationDetailViewModel viewModel;

    NewReqConsultationDetailViewModel$PhoneValidators(NewReqConsultationDetailViewModel viewModel) {
        this.viewModel=viewModel;
        add(new MandatoryValidator());
        add(new PhoneNumberValidator());
    }
}
