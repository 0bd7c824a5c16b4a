/*
 * Wires AboutUsActivity to its layout. bind looks up four required views by id and stores three of
 * them in the activity's fields. It also attaches click listeners that call nextPage and
 * skipAboutUs. unbind clears those three fields again.
 */
package com.talmelor.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.talmelor.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.titles, "field 'titleIndicator'");
    target.titleIndicator = finder.castView(view, R.id.titles, "field 'titleIndicator'");
    view = finder.findRequiredView(source, R.id.next_page, "field 'nextPage' and method 'nextPage'");
    target.nextPageButton = finder.castView(view, R.id.next_page, "field 'nextPage'");
    // The next_page view is both stored as nextPageButton and given the listener, so this line
    // must run before view is reassigned below.
    view.setOnClickListener(new AboutUsActivity$$ViewBinder$1(this, target));
    // The skip view is looked up only to attach its handler, so no field keeps it.
    view = finder.findRequiredView(source, R.id.skip, "method 'skipAboutUs'");
    view.setOnClickListener(new AboutUsActivity$$ViewBinder$2(this, target));
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.titleIndicator = null;
    target.nextPageButton = null;
  }
}
