/*
 * Looks up the recycler view in the inflated layout and stores it on the fragment's field, and
 * clears that field again when the views are released.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.talmelor.R;

public class RecentCaseFragment$$ViewBinder<T extends RecentCaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The lookup fails with this field description when the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
