/*
 * Click listener for the consult-now button group. It keeps the binder and fragment it was built
 * with and forwards each debounced click to onConsultClick.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class HomeTabFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final HomeTabFragment$$ViewBinder binder;

  final HomeTabFragment fragment;

  HomeTabFragment$$ViewBinder$1(HomeTabFragment$$ViewBinder binder, HomeTabFragment fragment) {  
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {  
    this.fragment.onConsultClick(view);
  }
}
