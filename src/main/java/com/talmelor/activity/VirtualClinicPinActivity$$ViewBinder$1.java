/*
 * Click listener for the link-PIN button that forwards each click, with the clicked view, to the
 * activity's onButtonClick. DebouncingOnClickListener drops rapid repeat clicks before doClick
 * runs.
 */
package com.talmelor.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class VirtualClinicPinActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final VirtualClinicPinActivity$$ViewBinder binder;

  final VirtualClinicPinActivity activity;

  VirtualClinicPinActivity$$ViewBinder$1(VirtualClinicPinActivity$$ViewBinder binder, VirtualClinicPinActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onButtonClick(view);
  }
}
