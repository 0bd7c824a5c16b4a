/*
 * Binds two required views from the source onto a home-screen target: the first is cast to the
 * field's declared type, the second is stored as a plain View with no cast; unbind sets both
 * fields back to null.
 */
package com.talmelor.activity;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755284, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, 2131755284, "field 'drawerLayout'");
    view = finder.findRequiredView(source, 2131755286, "field 'loggingFrame'");
    target.loggingFrame = view;
  }

  @Override public void unbind(T target) {
    target.drawerLayout = null;
    target.loggingFrame = null;
  }
}
