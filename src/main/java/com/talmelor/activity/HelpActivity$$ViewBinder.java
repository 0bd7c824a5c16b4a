/*
 * Binds the help screen's expandable list: bind looks up a required view by id in the source,
 * casts it and stores it on the target's field, and unbind sets that field back to null.
 */
package com.talmelor.activity;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class HelpActivity$$ViewBinder<T extends HelpActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755274, "field 'expandableListView'");
    target.expandableListView = finder.castView(view, 2131755274, "field 'expandableListView'");
  }

  @Override public void unbind(T target) {
    target.expandableListView = null;
  }
}
