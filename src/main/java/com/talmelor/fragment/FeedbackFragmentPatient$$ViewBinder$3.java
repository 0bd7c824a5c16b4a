/*
 * Debounced click listener that forwards a click to the fragment's checkOther, which toggles the
 * 'other' reason and shows or hides the free-text container.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FeedbackFragmentPatient$$ViewBinder$3 extends DebouncingOnClickListener {

  final FeedbackFragmentPatient$$ViewBinder binder;

  final FeedbackFragmentPatient patient;

  FeedbackFragmentPatient$$ViewBinder$3(FeedbackFragmentPatient$$ViewBinder _binder,
                                        FeedbackFragmentPatient _patient) {
    this.binder = _binder;
    this.patient = _patient;
  }

  @Override
  public final void doClick(View view) {
    FeedbackFragmentPatient target = patient;
    target.checkOther(view);
  }
}
