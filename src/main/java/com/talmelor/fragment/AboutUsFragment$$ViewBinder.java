/*
 * Wires an AboutUsFragment to its inflated layout. bind looks up the pager, page indicator and
 * next button by id, stores them in the fragment's fields and attaches click listeners that call
 * nextPage and skipAboutUs. unbind clears the stored view references.
 */
package com.talmelor.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.talmelor.R;
import com.viewpagerindicator.CirclePageIndicator;

public class AboutUsFragment$$ViewBinder<T extends AboutUsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from source; castView
    // then checks the view against the field's type.
    view = (View) finder.findRequiredView(source, R.id.new_splash_screen_pager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.new_splash_screen_pager, "field 'viewPager'");
    view = (View) finder.findRequiredView(source, R.id.new_splash_screen_circle_title_indicator, "field 'titleIndicator'");
    target.titleIndicator = (CirclePageIndicator) finder.castView(view, R.id.new_splash_screen_circle_title_indicator, "field 'titleIndicator'");
    view = (View) finder.findRequiredView(source, R.id.new_splash_screen_next_page_button, "field 'nextPage' and method 'nextPage'");
    target.nextPageButton = (Button) finder.castView(view, R.id.new_splash_screen_next_page_button, "field 'nextPage'");
    view.setOnClickListener(new AboutUsFragment$$ViewBinder$1(this, target));
    // The skip view only gets a click listener; no field keeps it, so unbind has nothing to clear
    // for it.
    view = (View) finder.findRequiredView(source, R.id.new_splash_screen_skip_about_us, "method 'skipAboutUs'");
    view.setOnClickListener(new AboutUsFragment$$ViewBinder$2(this, target));
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.titleIndicator = null;
    target.nextPageButton = null;
  }
}
