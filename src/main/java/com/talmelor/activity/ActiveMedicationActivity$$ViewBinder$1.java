/*
 * Debounced click listener for the add-medicine view. Each accepted click calls
 * ActiveMedicationActivity.addMedicine with the clicked view, which opens the add-medication
 * dialog.
 */
package com.talmelor.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ActiveMedicationActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final ActiveMedicationActivity$$ViewBinder binder;

  final ActiveMedicationActivity target;

  ActiveMedicationActivity$$ViewBinder$1(ActiveMedicationActivity$$ViewBinder binder,
      ActiveMedicationActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.addMedicine(view);
  }
}
