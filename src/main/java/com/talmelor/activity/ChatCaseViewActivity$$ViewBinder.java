/*
 * Binds ChatCaseViewActivity's recycler view, rating bar and empty view by resource id, and
 * attaches a debounced click listener for onViewEmButtonClick to a fourth view. unbind nulls the
 * three fields but leaves the listener on its view.
 */
package com.talmelor.activity;

import android.view.View;

import butterknife.ButterKnife;

public class ChatCaseViewActivity$$ViewBinder<T extends ChatCaseViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755204, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131755204, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131755198, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, 2131755198, "field 'ratingBar'");
    view = finder.findRequiredView(source, 2131755203, "field 'emptyView'");
    target.emptyView = view;
    // This view is also required, but no field keeps it; it only receives the listener.
    view = finder.findRequiredView(source, 2131755205, "method 'onViewEmButtonClick'");
    view.setOnClickListener(new ChatCaseViewActivity$$ViewBinder$1(this, target));
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.ratingBar = null;
    target.emptyView = null;
  }
}
