/*
 * Binds VirtualClinicPinActivity's views. bind stores the required loading view in loadingView and
 * attaches a debouncing click listener to the link-PIN button. unbind clears only loadingView,
 * since no field holds the button.
 */
package com.talmelor.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.talmelor.R;

public class VirtualClinicPinActivity$$ViewBinder<T extends VirtualClinicPinActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    target.loadingView = (View) finder.findRequiredView(source, R.id.loading_data, "field 'loadingView'");
    ((View) finder.findRequiredView(source, R.id.btnLinkPin, "method 'onButtonClick'")).setOnClickListener(new VirtualClinicPinActivity$$ViewBinder$1(this, target));
  }

  @Override
  public void unbind(T target) {
    target.loadingView = null;
  }
}
