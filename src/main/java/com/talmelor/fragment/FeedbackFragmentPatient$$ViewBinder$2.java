/*
 * Debounced click listener that forwards a click to the fragment's saveFeedback, passing the
 * clicked view; the base class filters rapid repeat clicks.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FeedbackFragmentPatient$$ViewBinder$2 extends DebouncingOnClickListener {

  final FeedbackFragmentPatient$$ViewBinder binder;

  final FeedbackFragmentPatient patient;

  FeedbackFragmentPatient$$ViewBinder$2(FeedbackFragmentPatient$$ViewBinder _binder,
                                        FeedbackFragmentPatient _patient) {
    this.binder = _binder;
    this.patient = _patient;
  }

  @Override
  public final void doClick(View view) {
    FeedbackFragmentPatient target = patient;
    target.saveFeedback(view);
  }
}
