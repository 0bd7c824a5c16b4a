/*
 * Click listener that passes each debounced click on the proceed button to
 * FreeConsultFragment.proceed, along with the clicked view.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FreeConsultFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final FreeConsultFragment$$ViewBinder binder;
  final FreeConsultFragment target;
  
  FreeConsultFragment$$ViewBinder$1(FreeConsultFragment$$ViewBinder binder, FreeConsultFragment target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public final void doClick(View view) {
    this.target.proceed(view);
  }
}
