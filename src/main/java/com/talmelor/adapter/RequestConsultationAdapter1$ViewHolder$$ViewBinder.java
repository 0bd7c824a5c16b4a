/*
 * Binds the two views of a RequestConsultationAdapter1$ViewHolder. bind looks up each required
 * view by its numeric id in the source and casts it into the matching holder field, and unbind
 * clears both fields.
 */
package com.talmelor.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class RequestConsultationAdapter1$ViewHolder$$ViewBinder<T extends RequestConsultationAdapter1$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755893, "field 'text'");
    target.text = finder.castView(view, 2131755893, "field 'text'");
    view = finder.findRequiredView(source, 2131755892, "field 'image'");
    target.image = finder.castView(view, 2131755892, "field 'image'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.text = null;
    target.image = null;
  }
}
