/*
 * Dialog fragment view model base whose getApplication reaches PatientApplication through the
 * fragment's hosting BasePatientActivity; afterRegister does nothing.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.activity.BasePatientActivity;
import com.talmelor.application.PatientApplication;
import com.talmelor.base.core.viewmodel.AbstractDialogFragmentViewModel;
import com.talmelor.fragment.BasePatientDialogFragment;

public class BasePatientDialogFragmentViewModel<T> extends AbstractDialogFragmentViewModel<T> {

	@Override
	public void afterRegister() {

	}

	public PatientApplication getApplication() {
		// Throws ClassCastException unless the fragment is a BasePatientDialogFragment hosted in a
		// BasePatientActivity.
		return ((BasePatientActivity)((BasePatientDialogFragment) getFragment()).getActivity()).getPatientApplication();
	}
}
