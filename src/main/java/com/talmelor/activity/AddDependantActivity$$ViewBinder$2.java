/*
 * Reacts to the birthday field gaining or losing focus. It hides the soft keyboard in both cases.
 * It opens the activity's date picker only when focus is gained, so the birth date is chosen from
 * the dialog rather than typed.
 */
package com.talmelor.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class AddDependantActivity$$ViewBinder$2 implements View.OnFocusChangeListener {
  final AddDependantActivity$$ViewBinder target;

  final AddDependantActivity activity;

  AddDependantActivity$$ViewBinder$2(AddDependantActivity$$ViewBinder target, AddDependantActivity activity) {
    this.target = target;

    this.activity = activity;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    // hide the keyboard and open the date picker when the birthday field gets focus
    View currentFocus = activity.getCurrentFocus();
    // getCurrentFocus returns null when no view has focus; in that case there is no window token
    // to use, so the keyboard step is skipped.
    if (currentFocus != null) {
      ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
          .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }
    // Losing focus still hides the keyboard above, but it must not open the picker again.
    if (hasFocus) {
      activity.showDatePicker();
    }
  }
}
