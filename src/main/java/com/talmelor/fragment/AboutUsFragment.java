/*
 * Shows a five-page intro pager with a circle indicator, a next button and a skip control, hiding
 * the action bar while it is on screen. onCreateView inflates the layout, binds the views,
 * installs the pager adapter and hands the indicator a page-change listener that receives this
 * fragment. Next advances one page; on the last page it runs finishAboutUs, as skip does.
 * finishAboutUs posts a SplashScreenFinishedEvent on the local bus, sets a fade transition and
 * restores the action bar.
 */
package com.talmelor.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmelor.R;
import com.talmelor.activity.BasePatientActivity;
import com.talmelor.adapter.NewSplashScreenFragmentPagerAdapter;
import com.talmelor.core.event.SplashScreenFinishedEvent;
import com.viewpagerindicator.CirclePageIndicator;

import unnamed.AboutUsFragmentPageChangeListener;

public class AboutUsFragment extends BasePatientFragment<BasePatientActivity> {

    /**
     * Number of pages handed to the pager adapter.
     */
    public static final int nPages = 5;
    public View rootView;

    @Bind(R.id.new_splash_screen_pager)
    public ViewPager viewPager;

    @Bind(R.id.new_splash_screen_circle_title_indicator)
    CirclePageIndicator titleIndicator;

    @Bind(R.id.new_splash_screen_next_page_button)
    Button nextPageButton;

    /**
     * Kept from onCreateView so finishAboutUs can show the same action bar again; it is null if
     * the activity has none.
     */
    ActionBar actionBar;

    @Override
    public String fragmentName() {
        return "about_us_frag";
    }

    @Override
    public boolean isViewPagerFragment() {
        return false;
    }

    @Override
    public void injectDependencies() {
    }

    @Override
    public void registerFragmentWithViewModel() {
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns no view when no inflater is supplied, skipping binding and the action bar
        // change.
        if (inflater == null) {
            return null;
        }
        rootView = inflater.inflate(R.layout.about_us_fragment, container, false);
        // Binding must happen before viewPager and titleIndicator are used below, or they would
        // still be null.
        ButterKnife.bind(this, rootView);
        NewSplashScreenFragmentPagerAdapter newSplashScreenFragmentPagerAdapter = new NewSplashScreenFragmentPagerAdapter(
                getChildFragmentManager(),
                nPages
        );

        viewPager.setAdapter(newSplashScreenFragmentPagerAdapter);

        titleIndicator.setViewPager(viewPager);
        titleIndicator.setOnPageChangeListener(new AboutUsFragmentPageChangeListener(this));

        // hide the action bar
        actionBar = getActualActivity().getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        return rootView;
    }

    @OnClick(R.id.new_splash_screen_next_page_button)
    public void nextPage(@Nullable View view) {
        // True when the current page is the last one: with a count of 5, index 4 plus 1 equals the
        // count.
        if (viewPager.getAdapter().getCount() == viewPager.getCurrentItem() + 1) {
            finishAboutUs();
        }
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    }

    @OnClick(R.id.new_splash_screen_skip_about_us)
    public void skipAboutUs(@Nullable View view) {
        finishAboutUs();
    }

    public final void finishAboutUs() {
        getLocalPublishBus().onNext(new SplashScreenFinishedEvent());
        // fade out
        getActualActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // show the action bar
        if (actionBar != null) {
            actionBar.show();
        }
    }
}
