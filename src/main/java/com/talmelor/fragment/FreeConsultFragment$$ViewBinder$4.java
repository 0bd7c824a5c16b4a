/*
 * Click listener that passes each debounced click on the details view to
 * FreeConsultFragment.getDetails, which publishes a FreeConsultEvent on the local bus.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FreeConsultFragment$$ViewBinder$4 extends DebouncingOnClickListener {
  final FreeConsultFragment$$ViewBinder binder;
  final FreeConsultFragment target;
  
  FreeConsultFragment$$ViewBinder$4(FreeConsultFragment$$ViewBinder binder, FreeConsultFragment target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public final void doClick(View view) {
    this.target.getDetails(view);
  }
}
