/*
 * Looks up the three views the banner item needs in the given source and stores them in the
 * target's fields, and clears those fields again on unbind.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ImageShowCaseItemFragment$$ViewBinder<T extends com.talmelor.fragment.ImageShowCaseItemFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted field name is what its error
    // names; castView then converts the view to the field's type.
    view = finder.findRequiredView(source, 2131755126, "field 'imageView'");
    target.imageView = finder.castView(view, 2131755126, "field 'imageView'");
    view = finder.findRequiredView(source, 2131755648, "field 'textView'");
    target.textView = finder.castView(view, 2131755648, "field 'textView'");
    view = finder.findRequiredView(source, 2131755660, "field 'promoCode'");
    target.promoCode = finder.castView(view, 2131755660, "field 'promoCode'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the inflated views be released once the target is unbound.
    target.imageView = null;
    target.textView = null;
    target.promoCode = null;
  }
}
