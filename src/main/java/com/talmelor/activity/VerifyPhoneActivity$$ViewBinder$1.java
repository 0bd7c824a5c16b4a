/*
 * Relays the editor action, such as the keyboard's done key, from the phone-verification text
 * field to the activity's view model as a request to verify the entered one-time code.
 */
package com.talmelor.activity;

import android.view.KeyEvent;
import android.widget.TextView;

final class VerifyPhoneActivity$$ViewBinder$1 implements TextView.OnEditorActionListener {
  final VerifyPhoneActivity$$ViewBinder binder;

  final VerifyPhoneActivity activity;

  VerifyPhoneActivity$$ViewBinder$1(VerifyPhoneActivity$$ViewBinder binder, VerifyPhoneActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    this.activity.viewModel.verifyOtp(null);
    return true;
  }
}
