/*
 * Focus listener for the birth-date field. Every focus change hides the soft keyboard, and gaining
 * focus also opens the fragment's date picker.
 */
package com.talmelor.fragment;

import android.view.View;

final class FreeConsultFragment$$ViewBinder$5 implements View.OnFocusChangeListener {
  final FreeConsultFragment$$ViewBinder binder;
  final FreeConsultFragment target;
  
  FreeConsultFragment$$ViewBinder$5(FreeConsultFragment$$ViewBinder binder, FreeConsultFragment target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    FreeConsultFragment fragment = this.target;
    fragment.hideKeyBoard(view);
    // Losing focus only hides the keyboard, so leaving the field does not reopen the picker.
    if (hasFocus) 
      fragment.showDatePicker();
  }
}
