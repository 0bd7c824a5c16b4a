/*
 * Binds six views into the activity: for each one, it looks the view up in the source by its id,
 * casts it to the field's type and stores it in the field. unbind sets the same six fields back to
 * null.
 */
package com.talmelor.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class DoctorSearchAndFilterActivity$$ViewBinder<T extends DoctorSearchAndFilterActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id has no view in the
    // source, and castView converts the found view to the field's declared type.
    view = finder.findRequiredView(source, 2131755240, "field 'doctorRecyclerView'");
    target.recyclerView = finder.castView(view, 2131755240, "field 'doctorRecyclerView'");
    view = finder.findRequiredView(source, 2131755237, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131755237, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131755238, "field 'doctorNameAutoCompleteTextView'");
    target.doctorNameAutoCompleteTextView = finder.castView(view, 2131755238, "field 'doctorNameAutoCompleteTextView'");
    view = finder.findRequiredView(source, 2131755239, "field 'filterImageView'");
    target.filterImageView = finder.castView(view, 2131755239, "field 'filterImageView'");
    view = finder.findRequiredView(source, 2131755241, "field 'scrimLayout'");
    target.scrimLayout = finder.castView(view, 2131755241, "field 'scrimLayout'");
    view = finder.findRequiredView(source, 2131755242, "field 'emptyView'");
    target.emptyView = finder.castView(view, 2131755242, "field 'emptyView'");
  }

  /**
   * Clearing each field set in bind stops the activity from holding on to the views once it is
   * unbound.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.toolbar = null;
    target.doctorNameAutoCompleteTextView = null;
    target.filterImageView = null;
    target.scrimLayout = null;
    target.emptyView = null;
  }
}
