/*
 * Binds a HomeTabFragment to its inflated views. bind looks up each view by id in the source,
 * casts it where the field has a narrower type, stores it on the fragment and attaches the three
 * click forwarders. unbind clears the stored fields. Every lookup is required, so a layout missing
 * any of these ids fails at bind time, and the quoted description names the field or method that
 * needed it.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.talmelor.R;

public class HomeTabFragment$$ViewBinder<T extends HomeTabFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // Reused for the three views that also get click listeners.
    View view;
    target.imageSlideShow = finder.castView((View) finder.findRequiredView(source, R.id.image_slideshow, "field 'imageSlideShow'"), R.id.image_slideshow, "field 'imageSlideShow'");
    target.circlePageIndicator = finder.castView((View) finder.findRequiredView(source, R.id.indicator, "field 'circlePageIndicator'"), R.id.indicator, "field 'circlePageIndicator'");
    target.recentCaseEmptyView = finder.findRequiredView(source, R.id.empty_recent_cases, "field 'recentCaseEmptyView'");
    target.recentCaseLabel = finder.findRequiredView(source, R.id.view51, "field 'recentCaseLabel'");
    target.swipeRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.home_swipe_refresh, "field 'swipeRefreshLayout'"), R.id.home_swipe_refresh, "field 'swipeRefreshLayout'");
    target.viewpagerContainer = finder.findRequiredView(source, R.id.VP_promoBar, "field 'viewpagerContainer'");
    target.bannerContainer = finder.findRequiredView(source, R.id.LinearLayout8, "field 'bannerContainer'");
    target.buttonGroupContainer = finder.findRequiredView(source, R.id.linearLayout6, "field 'buttonGroupContainer'");
    // The consult group is both stored as a field and given a listener, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.consultNowButtonGroup, "field 'consultNowButtonGroup' and method 'onConsultClick'");
    target.consultNowButtonGroup = view;
    view.setOnClickListener(new HomeTabFragment$$ViewBinder$1(this, target));
    // The doctor-consult and sign-in views are looked up only to attach listeners. No field keeps
    // them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.doctorCaseConsultButtonGroup, "method 'onDoctorConsultClick'");
    view.setOnClickListener(new HomeTabFragment$$ViewBinder$2(this, target));
    view = finder.findRequiredView(source, R.id.signInButton, "method 'onSignInClick'");
    view.setOnClickListener(new HomeTabFragment$$ViewBinder$3(this, target));
  }

  /**
   * Nulls exactly the nine fields set in bind; the click listeners attached to the views are not
   * removed here.
   */
  @Override
  public void unbind(T target) {  
    target.imageSlideShow = null;
    target.circlePageIndicator = null;
    target.recentCaseEmptyView = null;
    target.recentCaseLabel = null;
    target.swipeRefreshLayout = null;
    target.viewpagerContainer = null;
    target.bannerContainer = null;
    target.buttonGroupContainer = null;
    target.consultNowButtonGroup = null;
  }
}
