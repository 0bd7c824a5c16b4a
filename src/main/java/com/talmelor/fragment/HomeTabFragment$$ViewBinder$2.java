/*
 * Click listener for the doctor-consult button group. It keeps the binder and fragment it was
 * built with and forwards each debounced click to onDoctorConsultClick.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class HomeTabFragment$$ViewBinder$2 extends DebouncingOnClickListener {
  final HomeTabFragment$$ViewBinder binder;

  final HomeTabFragment fragment;

  HomeTabFragment$$ViewBinder$2(HomeTabFragment$$ViewBinder binder, HomeTabFragment fragment) {  
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {  
    this.fragment.onDoctorConsultClick(view);
  }
}
