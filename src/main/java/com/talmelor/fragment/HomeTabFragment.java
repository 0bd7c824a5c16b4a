/*
 * Builds the patient home tab: a promo image carousel that advances on a timer, a pull-to-refresh
 * layout, consult and sign-in buttons, and child fragments for recent cases and doctor showcases.
 * onCreateView binds the views, wires the refresh listener, fills the carousel from the view
 * model's featured promo codes, starts the slide timer and subscribes to the system and app
 * publish buses. What is shown depends on the application's current self, read afresh on every
 * visibility or child-fragment pass. Button clicks publish events on the local bus. The public
 * static methods take the fragment as a parameter, and each runs one step such as refreshing,
 * advancing the carousel or re-applying visibility.
 */
package com.talmelor.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmelor.R;
import com.talmelor.activity.HomeActivity;
import com.talmelor.adapter.ImageShowCasePagerAdapter;
import com.talmelor.base.event.RequestLogin;
import com.talmelor.core.event.ForceRefreshAfterLoginEvent;
import com.talmelor.core.event.HomeConsultNowEvent;
import com.talmelor.core.event.HomePickDoctorEvent;
import com.talmelor.core.event.LaunchDoctorListEvent;
import com.talmelor.core.event.RefreshHomeFragments;
import com.talmelor.core.event.RequestConsultationEvent;
import com.talmelor.core.viewmodel.helper.HomeTabFragmentViewModel;
import com.talmelor.event.Event;
import com.talmelor.event.SelfRefreshed;
import com.talmelor.model.CreateOrUpdateServiceRequestData;
import com.viewpagerindicator.CirclePageIndicator;

import javax.inject.Inject;

import unnamed.HomeTabAppEventAction;
import unnamed.HomeTabAutoSlideRunnable;
import unnamed.HomeTabEventMapper;
import unnamed.HomeTabEventTransform;
import unnamed.HomeTabNextHandler;
import unnamed.HomeTabPageListener;
import unnamed.HomeTabRefreshListener;
import unnamed.HomeTabStartRefreshRunnable;
import unnamed.HomeTabStopRefreshRunnable;

public class HomeTabFragment extends BasePatientFragment<HomeActivity> {

    @Bind(R.id.image_slideshow)
    ViewPager imageSlideShow;

    @Bind(R.id.indicator)
    CirclePageIndicator circlePageIndicator;

    @Bind(R.id.consultNowButtonGroup)
    View consultNowButtonGroup;

    @Bind(R.id.empty_recent_cases)
    View recentCaseEmptyView;

    @Bind(R.id.view51)
    View recentCaseLabel;

    @Bind(R.id.home_swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.VP_promoBar)
    View viewpagerContainer;

    @Bind(R.id.LinearLayout8)
    View bannerContainer;

    @Bind(R.id.linearLayout6)
    View buttonGroupContainer;

    View rootView;

    /**
     * Supplies the featured promo codes and is told about this fragment in
     * registerFragmentWithViewModel; HomeTabFragment_MembersInjector sets this field.
     */
    @Inject
    HomeTabFragmentViewModel homeTabFragmentViewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(2130968681, container, false);
        // Binding must come before initSwipeRefresh and the carousel setup below, since both use
        // the bound fields.
        ButterKnife.bind(this, rootView);

        initSwipeRefresh();

        // The adapter must be set before scheduleAutoSlide, which reads the adapter's page count.
        imageSlideShow.setAdapter(new ImageShowCasePagerAdapter(getChildFragmentManager(), homeTabFragmentViewModel.getFeaturedPromoCodes()));
        // Keeps up to four pages on each side of the current one alive, so a small promo set is
        // not recreated while it slides.
        imageSlideShow.setOffscreenPageLimit(4);
        scheduleAutoSlide();

        circlePageIndicator.setViewPager(imageSlideShow);
        circlePageIndicator.setOnPageChangeListener(new HomeTabPageListener(this));

        // System-bus events pass the HomeTabEventMapper filter before reaching HomeTabNextHandler.
        // The subscription is added to the fragment's composite subscription rather than held on
        // its own.
        getCompositeSubscription().add(getSystemBus().filter(HomeTabEventMapper.getInstance())
                .subscribe(subscriptionBuilder.builder()
                .onNext(HomeTabNextHandler.create(this))
                .build()));
        // Both steps run once here at creation and can be re-run later through
        // refreshSelfVisibility, refreshHome and refreshChildFragments.
        updateSelfVisibility();
        addChildFragments();

        // App-bus events are filtered by HomeTabEventTransform and handled by
        // HomeTabAppEventAction, also under the composite subscription.
        getCompositeSubscription().add(getAppPublishBus().filter(HomeTabEventTransform.getInstance())
                .subscribe(HomeTabAppEventAction.create(this)));

        return rootView;
    }

    @Override
    public boolean isViewPagerFragment() {
        return true;
    }

    /**
     * Sets the refresh listener and four spinner colours. The first and third come from the same
     * colour resource, so the spinner returns to that colour halfway through its cycle.
     */
    public void initSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(HomeTabRefreshListener.create(this));
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), 2131623974)
                , ContextCompat.getColor(getContext(), 2131624415)
                , ContextCompat.getColor(getContext(), 2131623974)
                , ContextCompat.getColor(getContext(), 2131624416));
    }

    @Override
    public String fragmentName() {
        return "home_frag";
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    /**
     * Registers this fragment with the view model first and then asks it to load promo codes. The
     * carousel is later refilled from getFeaturedPromoCodes in dataSetChanged.
     */
    @Override
    public void registerFragmentWithViewModel() {
        homeTabFragmentViewModel.registerFragment(this);
        homeTabFragmentViewModel.loadPromoCodes();
    }

    /**
     * Publishes two events on the local bus in this order: HomeConsultNowEvent first, then a
     * consultation request carrying a newly constructed request data object.
     */
    @OnClick(R.id.consultNowButtonGroup)
    public void onConsultClick(View view) {
        getLocalPublishBus().onNext(new HomeConsultNowEvent());
        getLocalPublishBus().onNext(new RequestConsultationEvent(new CreateOrUpdateServiceRequestData()));
    }

    /**
     * This handler and onSignInClick are wired only through the view binder; neither of their
     * views is kept in a field. Like onConsultClick, it publishes two events in a fixed order.
     */
    @OnClick(R.id.doctorCaseConsultButtonGroup)
    public void onDoctorConsultClick(View view) {
        getLocalPublishBus().onNext(new HomePickDoctorEvent());
        getLocalPublishBus().onNext(new LaunchDoctorListEvent());
    }

    @OnClick(R.id.signInButton)
    public void onSignInClick(View view) {
        getLocalPublishBus().onNext(new RequestLogin(null));
    }

    private void updateSelfVisibility() {
        // With no self, the button group and banner keep whatever visibility they already had.
        // Otherwise both follow isTalmelorType().
        if (getPatientApplication().getSelf() != null) {
            if (getPatientApplication().getSelf().isTalmelorType()) {
                buttonGroupContainer.setVisibility(View.VISIBLE);
                bannerContainer.setVisibility(View.VISIBLE);
            } else {
                buttonGroupContainer.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.GONE);
            }
        }
        // The consult-now group is hidden only when a self exists and is international. With no
        // self it is shown, whereas the banner and button group above keep their previous state.
        if (getPatientApplication().getSelf() != null && getPatientApplication().getSelf().isInternational()) {
            consultNowButtonGroup.setVisibility(View.GONE);
        } else {
            consultNowButtonGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Child fragments are added only when a self exists. Each one is looked up by its tag first,
     * so calling this again does not add a second copy.
     */
    private void addChildFragments() {
        if (getPatientApplication().getSelf() != null) {
            Fragment recentCaseFragment = getChildFragmentManager().findFragmentByTag("HomeTabFragment.RecentCaseFragment");
            if (!(recentCaseFragment instanceof RecentCaseFragment)) {
                // commitAllowingStateLoss lets the add go through even after the fragment's state
                // has been saved, at the cost of the change being lost if that state is restored.
                getChildFragmentManager().beginTransaction().add(R.id.recentCaseContainer, new RecentCaseFragment(), "HomeTabFragment.RecentCaseFragment").commitAllowingStateLoss();
            }
            Fragment vcDoctorShowcaseFragment = getChildFragmentManager().findFragmentByTag("HomeTabFragment.VirtualClinicDoctorShowcaseFragment");
            // The virtual-clinic showcase is added only for a self whose isVirtualClinicType() is
            // true; nothing here removes it if that later becomes false.
            if (!(vcDoctorShowcaseFragment instanceof VirtualClinicDoctorShowcaseFragment) && getPatientApplication().getSelf().isVirtualClinicType()) {
                getChildFragmentManager().beginTransaction().add(R.id.doctorCaseConsultContainer, new VirtualClinicDoctorShowcaseFragment(), "HomeTabFragment.VirtualClinicDoctorShowcaseFragment").commitAllowingStateLoss();
            }

            Fragment doctorShowcaseFragment = getChildFragmentManager().findFragmentByTag("HomeTabFragment.DoctorShowCaseFragment");
            // Likewise, the doctor showcase needs an isTalmelorType() self.
            if (!(doctorShowcaseFragment instanceof DoctorShowCaseFragment) && getPatientApplication().getSelf().isTalmelorType()) {
                getChildFragmentManager().beginTransaction().add(R.id.doctorsContainer, new DoctorShowCaseFragment(), "HomeTabFragment.DoctorShowCaseFragment").commitAllowingStateLoss();
            }
            // With a self present, the empty-state view and recent-case label are hidden; without
            // one they are left as they were.
            recentCaseEmptyView.setVisibility(View.GONE);
            recentCaseLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the carousel adapter from the current promo codes and sets the container's
     * visibility from the adapter's page count. For example, 0 pages hides viewpagerContainer and
     * 3 pages shows it. The null checks skip all of this when no view is bound.
     */
    public void dataSetChanged() {
        if (imageSlideShow != null) {
            imageSlideShow.setAdapter(new ImageShowCasePagerAdapter(getChildFragmentManager(), homeTabFragmentViewModel.getFeaturedPromoCodes()));
        }

        if (imageSlideShow != null && imageSlideShow.getAdapter() != null) {
            if (imageSlideShow.getAdapter().getCount() == 0) {
                viewpagerContainer.setVisibility(View.GONE);
            } else {
                viewpagerContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    // Moves the promo slideshow on every five seconds unless it has a single page
    private void scheduleAutoSlide() {
        if (imageSlideShow.getAdapter().getCount() != 1) {
            // This is a one-shot post; advanceCarousel calls scheduleAutoSlide again, so the
            // slideshow runs as a chain of delayed posts.
            imageSlideShow.postDelayed(HomeTabAutoSlideRunnable.create(this), 5 * 1000);
        }
    }

    /**
     * Posts the spinner start, re-applies visibility, publishes RefreshHomeFragments on the local
     * bus, and stops the spinner with a fixed 3000 ms delayed post rather than on any completion
     * signal.
     */
    public static void refreshHome(HomeTabFragment instance) {
        instance.swipeRefreshLayout.post(HomeTabStartRefreshRunnable.create(instance));
        instance.updateSelfVisibility();
        instance.getLocalPublishBus().onNext(new RefreshHomeFragments());
        instance.swipeRefreshLayout.postDelayed(HomeTabStopRefreshRunnable.create(instance), 3 * 1000);
    }

    /**
     * Predicate that returns true only for SelfRefreshed events, as a boxed Boolean.
     */
    public static Boolean isSelfRefreshedEvent(Event input) {
        return input instanceof SelfRefreshed;
    }

    public static void refreshSelfVisibility(HomeTabFragment instance) {
        instance.updateSelfVisibility();
    }

    /**
     * Predicate that returns true only for ForceRefreshAfterLoginEvent.
     */
    public static Boolean isForceRefreshEvent(Event input) {
        return input instanceof ForceRefreshAfterLoginEvent;
    }

    /**
     * Re-runs addChildFragments; its tag lookups keep fragments that are already present from
     * being added twice.
     */
    public static void refreshChildFragments(HomeTabFragment instance) {
        instance.addChildFragments();
    }

    /**
     * Wraps from the last page to the first. With 4 pages, item 3 goes to 0 and item 1 goes to 2.
     * It then schedules the next advance.
     */
    public static void advanceCarousel(HomeTabFragment instance) {
        int currentPage = instance.imageSlideShow.getCurrentItem() == (instance.imageSlideShow.getAdapter().getCount() - 1) ?
                0 :
                instance.imageSlideShow.getCurrentItem() + 1;
        instance.imageSlideShow.setCurrentItem(currentPage);
        instance.scheduleAutoSlide();
    }

    /**
     * These two methods only toggle the spinner; refreshHome posts runnables built with this
     * fragment to start it and later stop it.
     */
    public static void startRefreshing(HomeTabFragment instance) {
        instance.swipeRefreshLayout.setRefreshing(true);
    }

    public static void stopRefreshing(HomeTabFragment instance) {
        instance.swipeRefreshLayout.setRefreshing(false);
    }
}
