/*
 * Shows a five-page swipeable intro in a ViewPager with a circle indicator, and the screen can be
 * opened without login. The next button moves forward one page, and on the last page it also
 * finishes the activity with a fade. The skip button finishes the activity straight away. The
 * click handlers depend on onCreate having set the layout and bound the views first.
 */
package com.talmelor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmelor.R;
import com.talmelor.adapter.NewSplashScreenFragmentPagerAdapter;
import com.talmelor.base.core.viewmodel.AbstractActivityViewModel;
import com.talmelor.event.Event;
import com.viewpagerindicator.CirclePageIndicator;

import unnamed.AboutUsPageChangeListener;

public class AboutUsActivity extends BasePatientActivity {


    @Bind(R.id.viewPager)
    public ViewPager viewPager;

    @Bind(R.id.titles)
    CirclePageIndicator titleIndicator;

    @Bind(R.id.next_page)
    Button nextPageButton;

    /**
     * Page count given to the adapter; nextPage reads the count back from the adapter, not from
     * this constant.
     */
    public static final int nPages = 5;

    private Activity activity;

    /**
     * Returns the activity field, which onCreate sets to the instance itself, so it is null for an
     * instance whose onCreate has not run.
     */
    public static Activity getActivity(AboutUsActivity aboutUsActivity) {
        return aboutUsActivity.activity;
    }

    private final String className = this.getClass().getSimpleName();

    @Override
    protected void initializeModuleComponent() {
        getApplicationComponent().inject(this);
    }

    @Override
    public boolean requiresLogin() {
        return false;
    }

    @Override
    protected AbstractActivityViewModel getViewModel() {
        // This screen supplies no view model and returns null.
        return null;
    }

    @Override
    protected void registerFragmentLaunchers() {

    }

    @Override
    protected void fragmentLaunchEventListener(Event event) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_splash_screen);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        activity = this;

        NewSplashScreenFragmentPagerAdapter adapter = new NewSplashScreenFragmentPagerAdapter(
                getSupportFragmentManager(), nPages);
        viewPager.setAdapter(adapter);
        titleIndicator.setViewPager(viewPager);
        // The page-change listener is registered on the indicator after setViewPager has linked
        // the indicator to the pager.
        titleIndicator.setOnPageChangeListener(new AboutUsPageChangeListener(this));

    }

    @Override
    public String activityName() {
        return "about_us";
    }

    @OnClick(R.id.next_page)
    public void nextPage(@Nullable View view) {
        // With 5 pages on item 4, 5 == 4 + 1 holds, so the activity finishes; the setCurrentItem
        // call below still runs afterwards and asks for item 5.
        if(viewPager.getAdapter().getCount() == viewPager.getCurrentItem() + 1) {
            this.finishWithFade();
        }
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    }

    @OnClick(R.id.skip)
    public void skipAboutUs(@Nullable View view) {
        this.finishWithFade();
    }

    public final void finishWithFade() {
        // The platform fade animations are requested for the transition before finish() is called.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }


}
