/*
 * Fills the card view holder's details container, rating bar and image view from its item view by
 * id, and unbind nulls the same three fields.
 */
package com.talmelor.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class DoctorSearchAndFilterActivity$TalmelorDoctorViewHolder$$ViewBinder<T extends DoctorSearchAndFilterActivity.TalmelorDoctorViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // As in the activity's binder, each lookup must find its view; otherwise binding fails naming
    // the field.
    view = finder.findRequiredView(source, 2131755362, "field 'doctorDetailsContainer'");
    target.doctorDetailsContainer = finder.castView(view, 2131755362, "field 'doctorDetailsContainer'");
    view = finder.findRequiredView(source, 2131755373, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, 2131755373, "field 'ratingBar'");
    view = finder.findRequiredView(source, 2131755364, "field 'imageView'");
    target.imageView = finder.castView(view, 2131755364, "field 'imageView'");
  }

  @Override public void unbind(T target) {
    target.doctorDetailsContainer = null;
    target.ratingBar = null;
    target.imageView = null;
  }
}
