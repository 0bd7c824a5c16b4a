/*
 * Binds a row holder's text and image fields to the views with those ids inside a given row view,
 * failing if either is missing, and nulls both fields on unbind.
 */
package com.talmelor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.talmelor.R;

public class MedicalHistoryActivity$ViewHolder$$ViewBinder<T extends MedicalHistoryActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
  }

  @Override public void unbind(T target) {
    target.text = null;
    target.image = null;
  }
}
