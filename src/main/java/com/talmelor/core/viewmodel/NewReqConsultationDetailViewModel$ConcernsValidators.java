/*
 * Validator list for the concerns and symptoms field: a MandatoryValidator followed by a
 * LengthValidator built with 10. proceed checks this field only when isEmailConsult is true.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.core.validator.StaticValidators.LengthValidator;
import com.talmelor.base.core.validator.StaticValidators.MandatoryValidator;
import com.talmelor.base.core.validator.Validator;

import java.util.ArrayList;

public final class NewReqConsultationDetailViewModel$ConcernsValidators extends ArrayList<Validator<String>> {

     final  NewReqConsultationDetailViewModel viewModel;

    NewReqConsultationDetailViewModel$ConcernsValidators(NewReqConsultationDetailViewModel viewModel) {
        this.viewModel=viewModel;
        add(new MandatoryValidator());
        add(new LengthValidator(10));
    }
}
