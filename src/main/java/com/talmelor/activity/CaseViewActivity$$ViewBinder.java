/*
 * Connects CaseViewActivity's five view fields to views looked up by resource id in the given
 * source, and clears them again in unbind. Each lookup is required, so a missing view fails during
 * bind instead of leaving a null field for later code to trip on.
 */
package com.talmelor.activity;

import android.view.View;

import butterknife.ButterKnife;

public class CaseViewActivity$$ViewBinder<T extends CaseViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755308, "field 'listView'");
    target.listView = finder.castView(view, 2131755308, "field 'listView'");
    view = finder.findRequiredView(source, 2131755309, "field 'followUpView'");
    // followUpView is declared as a plain View, so the found view is assigned directly without
    // castView.
    target.followUpView = view;
    view = finder.findRequiredView(source, 2131755306, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131755306, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131755311, "field 'scrimLayout'");
    target.scrimLayout = finder.castView(view, 2131755311, "field 'scrimLayout'");
    view = finder.findRequiredView(source, 2131755305, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, 2131755305, "field 'contentLayout'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.followUpView = null;
    target.toolbar = null;
    target.scrimLayout = null;
    // After unbind the activity's view fields are all null, so code that reads them must not run
    // after this point.
    target.contentLayout = null;
  }
}
