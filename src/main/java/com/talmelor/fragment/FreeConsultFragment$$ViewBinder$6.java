/*
 * Touch listener for the birth-date field that hands every touch event to
 * FreeConsultFragment.onBirthDateTouch.
 */
package com.talmelor.fragment;

import android.view.MotionEvent;
import android.view.View;

final class FreeConsultFragment$$ViewBinder$6 implements View.OnTouchListener {
  final FreeConsultFragment$$ViewBinder binder;
  final FreeConsultFragment target;
  
  FreeConsultFragment$$ViewBinder$6(FreeConsultFragment$$ViewBinder binder, FreeConsultFragment target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    // The fragment method always returns true, so the field's own touch handling does not run.
    return this.target.onBirthDateTouch(view, motionEvent);
  }
}
