/*
 * Binds HelpFragment's expandable list field to its required view, failing if that view is
 * missing; unbind clears the field again.
 */
package com.talmelor.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

public class HelpFragment$$ViewBinder<T extends HelpFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.expandableListView = (ExpandableListView)finder.castView((View)finder.findRequiredView(source, 2131755274, "field 'expandableListView'"), 2131755274, "field 'expandableListView'");
  }
  
  @Override
  public void unbind(T target) {
    target.expandableListView = null;
  }
}
