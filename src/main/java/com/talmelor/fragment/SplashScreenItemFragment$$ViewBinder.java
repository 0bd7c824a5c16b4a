/*
 * ButterKnife binder for SplashScreenItemFragment. bind looks up the text and image views by id in
 * the given source and assigns them to the fragment's fields, failing if either is absent. unbind
 * clears both fields.
 */
package com.talmelor.fragment;

import android.view.View;

public class SplashScreenItemFragment$$ViewBinder<T extends com.talmelor.fragment.SplashScreenItemFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found, and the quoted field name goes into the
    // error message.
    view = finder.findRequiredView(source, 2131755857, "field 'textView'");
    target.textView = finder.castView(view, 2131755857, "field 'textView'");
    view = finder.findRequiredView(source, 2131755856, "field 'imageView'");
    target.imageView = finder.castView(view, 2131755856, "field 'imageView'");
  }

  @Override public void unbind(T target) {
    target.textView = null;
    target.imageView = null;
  }
}
