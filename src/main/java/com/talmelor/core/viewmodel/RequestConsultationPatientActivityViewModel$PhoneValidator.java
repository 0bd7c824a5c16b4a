/*
 * Holds the one error field that the view model passes to its phone BindableStringWithError
 * together with that field's validators.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.core.binding.BindableErrorField;
import com.talmelor.base.core.binding.EntityValidator;

public class RequestConsultationPatientActivityViewModel$PhoneValidator
        implements
        EntityValidator {
    public BindableErrorField phone = new BindableErrorField();

    public RequestConsultationPatientActivityViewModel$PhoneValidator() {}
}
