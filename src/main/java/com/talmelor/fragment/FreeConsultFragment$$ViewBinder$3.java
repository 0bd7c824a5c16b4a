/*
 * Click listener that passes each debounced click on the go-premium view to
 * FreeConsultFragment.goPremium, which publishes a consultation request event.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FreeConsultFragment$$ViewBinder$3 extends DebouncingOnClickListener {
  final FreeConsultFragment$$ViewBinder binder;
  final FreeConsultFragment target;
  
  FreeConsultFragment$$ViewBinder$3(FreeConsultFragment$$ViewBinder binder, FreeConsultFragment target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public final void doClick(View view) {
    this.target.goPremium(view);
  }
}
