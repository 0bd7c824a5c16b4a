/*
 * Binds the medium sheet's views from the given source: tooltips, prices, radios, spacers and the
 * divider go into fields, and the proceed button also gets a debouncing click listener that calls
 * the target's proceed. unbind clears every field but leaves that listener on the button.
 */
package com.talmelor.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class MediumBottomSheetFragment$$ViewBinder<T extends com.talmelor.fragment.MediumBottomSheetFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755437, "field 'tooltipEmail'");
    target.tooltipEmail = finder.castView(view, 2131755437, "field 'tooltipEmail'");
    view = finder.findRequiredView(source, 2131755439, "field 'tooltipPhone'");
    target.tooltipPhone = finder.castView(view, 2131755439, "field 'tooltipPhone'");
    view = finder.findRequiredView(source, 2131755442, "field 'tooltipVideo'");
    target.tooltipVideo = finder.castView(view, 2131755442, "field 'tooltipVideo'");
    view = finder.findRequiredView(source, 2131755443, "field 'priceEmail'");
    target.priceEmail = finder.castView(view, 2131755443, "field 'priceEmail'");
    view = finder.findRequiredView(source, 2131755445, "field 'pricePhone'");
    target.pricePhone = finder.castView(view, 2131755445, "field 'pricePhone'");
    view = finder.findRequiredView(source, 2131755447, "field 'priceVideo'");
    target.priceVideo = finder.castView(view, 2131755447, "field 'priceVideo'");
    view = finder.findRequiredView(source, 2131755436, "field 'emailRadio'");
    // Fields typed as plain View take the found view as it is, with no cast.
    target.emailRadio = view;
    view = finder.findRequiredView(source, 2131755438, "field 'phoneRadio'");
    target.phoneRadio = view;
    view = finder.findRequiredView(source, 2131755441, "field 'videoRadio'");
    target.videoRadio = view;
    view = finder.findRequiredView(source, 2131755444, "field 'spaceEmail'");
    target.spaceEmail = view;
    view = finder.findRequiredView(source, 2131755446, "field 'spacePhone'");
    target.spacePhone = view;
    // The error text names both the field and the method, since this one view serves both.
    view = finder.findRequiredView(source, 2131755448, "field 'proceedButton' and method 'proceed'");
    target.proceedButton = finder.castView(view, 2131755448, "field 'proceedButton'");
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double tap
    // calls proceed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is handed through, so proceed receives the button rather than null.
        target.proceed(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131755440, "field 'phoneDivider'");
    target.phoneDivider = view;
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the anonymous listener still holds the target.
    target.tooltipEmail = null;
    target.tooltipPhone = null;
    target.tooltipVideo = null;
    target.priceEmail = null;
    target.pricePhone = null;
    target.priceVideo = null;
    target.emailRadio = null;
    target.phoneRadio = null;
    target.videoRadio = null;
    target.spaceEmail = null;
    target.spacePhone = null;
    target.proceedButton = null;
    target.phoneDivider = null;
  }
}
