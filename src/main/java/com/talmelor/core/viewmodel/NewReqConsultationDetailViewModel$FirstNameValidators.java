/*
 * Validator list for the first-name field, holding one MandatoryValidator; proceed checks it only
 * when details are entered for a lone profile-less member or a dependent.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.core.validator.StaticValidators.MandatoryValidator;
import com.talmelor.base.core.validator.Validator;

import java.util.ArrayList;

final class NewReqConsultationDetailViewModel$FirstNameValidators extends ArrayList<Validator<String>> {

     final NewReqConsultationDetailViewModel viewModel;

    NewReqConsultationDetailViewModel$FirstNameValidators(NewReqConsultationDetailViewModel viewModel) {
        this.viewModel=viewModel;
        add(new MandatoryValidator());
    }
}
