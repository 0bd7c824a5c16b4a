/*
 * Wires ActiveMedicationActivity to its layout. The required recycler view is looked up and stored
 * in recyclerView. The add_medicine view gets a listener that calls addMedicine. unbind clears
 * only recyclerView.
 */
package com.talmelor.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.talmelor.R;

public class ActiveMedicationActivity$$ViewBinder<T extends ActiveMedicationActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.active_medication_recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.active_medication_recycler_view, "field 'recyclerView'");
    // Looked up only for its click handler, so no field keeps this view.
    view = finder.findRequiredView(source, R.id.add_medicine, "method 'addMedicine'");
    view.setOnClickListener(new ActiveMedicationActivity$$ViewBinder$1(this, target));
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
