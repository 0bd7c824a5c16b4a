/*
 * Binds the doctor card holder's details container, rating bar, name text and thumbnail by id,
 * casting each to its field type, and nulls all four on unbind. A missing id makes
 * findRequiredView throw with the quoted field description, so the card layout must contain all
 * four ids.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.talmelor.R;

public class SelectDoctorFragment$TalmelorDoctorViewHolder$$ViewBinder<T extends com.talmelor.fragment.SelectDoctorFragment$TalmelorDoctorViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.doctor_details_container, "field 'doctorDetailsContainer'");
    target.doctorDetailsContainer = finder.castView(view, R.id.doctor_details_container, "field 'doctorDetailsContainer'");
    view = finder.findRequiredView(source, R.id.doctorRatingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.doctorRatingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.nameView, "field 'textView'");
    target.textView = finder.castView(view, R.id.nameView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.thumbnail, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.thumbnail, "field 'imageView'");
  }

  /**
   * Clears the same four fields bind set, so a holder keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.doctorDetailsContainer = null;
    target.ratingBar = null;
    target.textView = null;
    target.imageView = null;
  }
}
