/*
 * Holds the one error field that the view model passes to its talk-to-doctor
 * BindableStringWithError together with its validators.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.core.binding.BindableErrorField;
import com.talmelor.base.core.binding.EntityValidator;

public class RequestConsultationPatientActivityViewModel$TalkToDoctorValidator
        implements
        EntityValidator {
    public BindableErrorField talkToDoctor = new BindableErrorField();

    public RequestConsultationPatientActivityViewModel$TalkToDoctorValidator() {}
}
