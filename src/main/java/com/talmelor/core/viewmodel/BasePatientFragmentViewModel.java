/*
 * Fragment view model base whose getApplication reaches PatientApplication through the fragment's
 * hosting BasePatientActivity; afterRegister does nothing.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.activity.BasePatientActivity;
import com.talmelor.application.PatientApplication;
import com.talmelor.base.core.viewmodel.AbstractFragmentViewModel;
import com.talmelor.fragment.BasePatientFragment;

public class BasePatientFragmentViewModel<T> extends AbstractFragmentViewModel<T> {

	@Override
	public void afterRegister() {

	}

	public PatientApplication getApplication() {
		// Throws ClassCastException unless the fragment is a BasePatientFragment hosted in a
		// BasePatientActivity.
		return ((BasePatientActivity)((BasePatientFragment) getFragment()).getActivity()).getPatientApplication();
	}
}
