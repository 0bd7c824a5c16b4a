/*
 * Binds and releases the views of EditMedicalHistoryActivity. bind looks up the list and the
 * logging frame in the source and stores them on the target, and unbind sets both fields back to
 * null.
 */
package com.talmelor.activity;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.talmelor.R;

public class EditMedicalHistoryActivity$$ViewBinder<T extends EditMedicalHistoryActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    // findRequiredView throws if the id is missing from the source, using the given description in
    // its message; castView then casts the view to the field's RecyclerView type.
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.rv_medical_history, "field 'recyclerView'"), R.id.rv_medical_history, "field 'recyclerView'");
    target.loggingFrame = finder.findRequiredView(source, R.id.frame_logging, "field 'loggingFrame'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.loggingFrame = null;
  }
}
