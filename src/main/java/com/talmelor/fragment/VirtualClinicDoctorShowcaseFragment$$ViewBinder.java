/*
 * ButterKnife binder that assigns the fragment's recyclerView field from its view id, throwing if
 * the view is missing, and clears the field on unbind.
 */
package com.talmelor.fragment;

import android.view.View;

public class VirtualClinicDoctorShowcaseFragment$$ViewBinder<T extends com.talmelor.fragment.VirtualClinicDoctorShowcaseFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755484, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131755484, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
