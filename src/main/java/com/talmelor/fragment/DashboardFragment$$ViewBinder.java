/*
 * Connects DashboardFragment's tabLayout and viewPager fields to the views with the given numeric
 * ids in source, and sets both back to null on unbind.
 */
package com.talmelor.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.ViewBinder;

public class DashboardFragment$$ViewBinder<T extends DashboardFragment> implements ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field in that
    // failure.
    view = finder.findRequiredView(source, 2131755490, "field 'mTabLayout'");
    target.tabLayout = finder.castView(view, 2131755490, "field 'mTabLayout'");
    view = finder.findRequiredView(source, 2131755491, "field 'mViewPager'");
    target.viewPager = finder.castView(view, 2131755491, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
  }
}
