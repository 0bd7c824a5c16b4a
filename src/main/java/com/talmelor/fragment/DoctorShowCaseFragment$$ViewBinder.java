/*
 * Binds DoctorShowCaseFragment's recyclerView to the view with the given numeric id in source,
 * failing with the quoted field name if it is absent, and sets it to null on unbind.
 */
package com.talmelor.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.ViewBinder;

public class DoctorShowCaseFragment$$ViewBinder<T extends DoctorShowCaseFragment> implements ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755484, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131755484, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
