/*
 * Click listener that forwards a click on its view to the fragment's saveMedication, passing the
 * clicked view along; DebouncingOnClickListener filters out rapid repeated taps before doClick
 * runs.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddMedicationDialogFragment$$ViewBinder$3 extends DebouncingOnClickListener {
	  final AddMedicationDialogFragment$$ViewBinder binder;
	  final AddMedicationDialogFragment target;
	  
	  AddMedicationDialogFragment$$ViewBinder$3(AddMedicationDialogFragment$$ViewBinder binder, AddMedicationDialogFragment target) {
	    this.binder = binder;
	    this.target = target;
	  }
	  
	  @Override
	  public final void doClick(View view)
	  {
	    this.target.saveMedication(view);
	  }
	}
