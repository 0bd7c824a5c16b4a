/*
 * Gives patient activity view models access to the PatientApplication through the hosting
 * BasePatientActivity, and makes viewDestroyed do nothing.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.activity.BasePatientActivity;
import com.talmelor.application.PatientApplication;
import com.talmelor.base.core.viewmodel.AbstractActivityViewModel;

public abstract class AbstractPatientActivityViewModel<T> extends AbstractActivityViewModel<T> {

    public PatientApplication getApplication() {
        return ((BasePatientActivity) getActivity()).getPatientApplication();
    }

    @Override
    public void viewDestroyed() {

    }
}
