/*
 * Relays an edit text's editor action to the bound fragment, calling the view model's saveFeedback
 * with a null view when the action id matches.
 */
package com.talmelor.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

final class FeedbackFragmentPatient$$ViewBinder$1 implements TextView.OnEditorActionListener {

  final FeedbackFragmentPatient$$ViewBinder binder;

  final FeedbackFragmentPatient patient;

  FeedbackFragmentPatient$$ViewBinder$1(FeedbackFragmentPatient$$ViewBinder _binder,
                                        FeedbackFragmentPatient _patient) {
    this.binder = _binder;
    this.patient = _patient;
  }

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    FeedbackFragmentPatient target = patient;
    // The editor's custom action id submits the feedback
    if (actionId == 2131755513) {
      target.viewModel.saveFeedback(null);
    }
    // Returning true consumes every editor action, including ones that do not match.
    return true;
  }
}
