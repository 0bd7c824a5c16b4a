/*
 * Editor-action handler for the concern text field. It asks the view model's concernsSymptomsEdit
 * to validate the input. On success it hides the soft keyboard and lets the action continue.
 */
package com.talmelor.fragment;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

final class FreeConsultFragment$$ViewBinder$2 implements TextView.OnEditorActionListener {
  final FreeConsultFragment$$ViewBinder binder;
  final FreeConsultFragment target;
  
  FreeConsultFragment$$ViewBinder$2(FreeConsultFragment$$ViewBinder binder, FreeConsultFragment target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    FreeConsultFragment fragment = this.target;
    // Returning false on valid input leaves the action unconsumed, so the field's default handling
    // still runs. Returning true on invalid input consumes the action, so that default handling is
    // skipped.
    if (fragment.viewModel.concernsSymptomsEdit.validate()) {
      // valid input: close the keyboard and let the default action run
      ((InputMethodManager) fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
          .hideSoftInputFromWindow(fragment.getActualActivity().getCurrentFocus().getWindowToken(), 0);
      return false;
    }
    return true;
  }
}
