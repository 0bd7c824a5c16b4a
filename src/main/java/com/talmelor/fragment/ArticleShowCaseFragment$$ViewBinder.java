/*
 * Copies the view with the fixed id from the source into target.recyclerView on bind, failing
 * through findRequiredView when that view is absent, and sets the field back to null on unbind.
 */
package com.talmelor.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ArticleShowCaseFragment$$ViewBinder<T extends com.talmelor.fragment.ArticleShowCaseFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755484, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131755484, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
