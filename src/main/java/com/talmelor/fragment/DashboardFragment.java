/*
 * Hosts the home screen: a four-tab strip linked to a view pager, with the action bar title
 * following the selected tab. onCreateView inflates the layout, binds the views and the layout
 * binding, and builds the tabs and pager. It then subscribes to bus events that switch pages or
 * show and hide the tab strip. Public View-taking methods publish request, free consult, follow-up
 * and pick-doctor events on the local bus. Static helpers take the fragment as an argument, and
 * each instanceof filter is paired with the handler it guards.
 */
package com.talmelor.fragment;

import android.animation.Animator;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talmelor.R;
import com.talmelor.activity.HomeActivity;
import com.talmelor.adapter.DashboardPagerAdapter;
import com.talmelor.core.event.FloatingActionExpandCollapseEvent;
import com.talmelor.core.event.FreeConsultEvent;
import com.talmelor.core.event.ImmersionEvent;
import com.talmelor.core.event.LaunchDoctorListEvent;
import com.talmelor.core.event.PickDoctorEvent;
import com.talmelor.core.event.RequestConsultationEvent;
import com.talmelor.core.event.SelectFollowUpCaseEvent;
import com.talmelor.core.event.ShowArticlesListEvent;
import com.talmelor.core.event.ShowDashBoardFragmentTabsEvent;
import com.talmelor.core.event.ShowRecentInteractionEvent;
import com.talmelor.databinding.FragmentDashboardBinding;
import com.talmelor.event.Event;

public class DashboardFragment extends BasePatientFragment<HomeActivity> {
  @Bind(R.id.tabs)
  TabLayout tabLayout;
  @Bind(R.id.viewpager)
  ViewPager viewPager;

  private FragmentDashboardBinding binding;

  /**
   * These event objects are shared, so each call to navigateToRequestConsultationFragment,
   * startFreeConsult or pickADoctor publishes the same instance, while selectFollowUpCases creates
   * a new event per call.
   */
  private RequestConsultationEvent requestConsultEvent =
      new RequestConsultationEvent(null );

  private FreeConsultEvent freeConsultEvent = new FreeConsultEvent();

  private PickDoctorEvent pickDoctorEvent = new PickDoctorEvent();

  View rootView;

  @Override public void onResume() {
    super.onResume();
  }

  @Override @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Without an inflater no view can be made, so the method returns null and skips all binding
    // and subscriptions.
    if (inflater == null) {
      return null;
    }

    rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);
    // ButterKnife fills tabLayout and viewPager first, because the tab setup below dereferences
    // them; the data binding then attaches to the same inflated root.
    ButterKnife.bind(this, rootView);
    binding = DataBindingUtil.bind(rootView);
    // Makes this fragment the binding's action object, giving the layout access to its public
    // methods.
    binding.setAction(this);
    setUpActionBar("Home");
    tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.ic_library_books_black_24dp));
    tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.ic_event_black_24dp));
    tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.ic_filter_frames));
    tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.ic_group_black_24dp));
    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    // The adapter is sized from the tab count, so it receives 4 from the four tabs added above.
    final DashboardPagerAdapter adapter =
        new DashboardPagerAdapter(this, tabLayout.getTabCount());
    viewPager.setAdapter(adapter);
    // This listener moves the selected tab when the pager is swiped, and the tab listener below
    // moves the pager, so the two stay in step in either direction.
    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    // With four pages, a limit of 4 covers the other three from any position, so pages are kept
    // while switching.
    viewPager.setOffscreenPageLimit(4);
    tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
        // Positions map to titles as 0 Home, 1 Doctors, 2 Articles and 3 Cases; any other position
        // leaves the title unchanged.
        switch (tab.getPosition()) {
          case 0:
            setUpActionBar("Home");
            break;
          case 1:
            setUpActionBar("Doctors");
            break;
          case 2:
            setUpActionBar("Articles");
            break;
          case 3:
            setUpActionBar("Cases");
            break;
        }
      }

      @Override public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override public void onTabReselected(TabLayout.Tab tab) {

      }
    });

    // Each subscription filters the bus by event type and is added to the composite subscription;
    // ShowRecentInteraction, LaunchDoctorList and ShowArticlesList select pages 0, 1 and 2.
    getCompositeSubscription().add(getLocalPublishBus()
        .filter(DashboardFragment::isImmersionEvent)
        .subscribe(event -> onImmersionEvent()));

    getCompositeSubscription().add(getLocalPublishBus()
        .filter(DashboardFragment::isExpandCollapseEvent)
        .subscribe(event -> onExpandCollapseEvent(this, event)));

    getCompositeSubscription().add(getLocalPublishBus()
        .filter(DashboardFragment::isShowRecentInteractionEvent)
        .subscribe(event -> selectHomeTab(this)));

    // Only this subscription reads the system bus instead of the local publish bus.
    getCompositeSubscription().add(getSystemBus()
        .filter(DashboardFragment::isLaunchDoctorListEvent)
        .subscribe(event -> selectDoctorsTab(this)));

    getCompositeSubscription().add(getLocalPublishBus()
        .filter(DashboardFragment::isShowArticlesListEvent)
        .subscribe(event -> selectArticlesTab(this)));

    getCompositeSubscription().add(getLocalPublishBus()
        .filter(DashboardFragment::isShowDashboardTabsEvent)
        .subscribe(event -> onShowDashboardTabsEvent(this, event)));
    return rootView;
  }

  @Override public boolean isViewPagerFragment() {
    return false;
  }

  /**
   * The view argument is ignored, which is why onExpandCollapseEvent can pass null.
   */
  public void moveToConsult(@Nullable View view) {
    viewPager.setCurrentItem(0);
  }

  /**
   * The title is set only when the activity has a support action bar; otherwise the call does
   * nothing.
   */
  public void setUpActionBar(String label) {
    ActionBar actionBar = getActualActivity().getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(label);
    }
  }

  @Override public String fragmentName() {
    return "dashboard_frag";
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override public void injectDependencies() {
    getActivityComponent().inject(this);
  }

  /**
   * Publishes the request consultation event.
   */
  public void navigateToRequestConsultationFragment(View view) {
    getLocalPublishBus().onNext(requestConsultEvent);
  }

  public void startFreeConsult(View view) {
    getLocalPublishBus().onNext(freeConsultEvent);
  }

  public void selectFollowUpCases(View v) {
    getLocalPublishBus().onNext(new SelectFollowUpCaseEvent());
  }

  /**
   * Publishes the pick doctor event.
   */
  public void pickADoctor(@Nullable View view) {
    getLocalPublishBus().onNext(pickDoctorEvent);
  }

  @Override public void registerFragmentWithViewModel() {
  }

  public static Boolean isImmersionEvent(Event event) {
    return event instanceof ImmersionEvent;
  }

  public static Boolean isExpandCollapseEvent(Event event) {
    return event instanceof FloatingActionExpandCollapseEvent;
  }

  /**
   * The cast relies on the subscription having passed isExpandCollapseEvent first. Only a true
   * data() moves the pager to page 0, and false is ignored.
   */
  public static void onExpandCollapseEvent(DashboardFragment fragment, Event event) {
    FloatingActionExpandCollapseEvent expandCollapseEvent =
        (FloatingActionExpandCollapseEvent) event;
    if (expandCollapseEvent.data()) {
      fragment.moveToConsult(null);
    }
  }

  public static Boolean isShowRecentInteractionEvent(Event event) {
    return event instanceof ShowRecentInteractionEvent;
  }

  /**
   * Moving the pager fires the page-change listener, which selects tab 0 and so, through
   * onTabSelected, sets the title back to Home.
   */
  public static void selectHomeTab(DashboardFragment fragment) {
    fragment.viewPager.setCurrentItem(0);
  }

  public static Boolean isLaunchDoctorListEvent(Event event) {
    return event instanceof LaunchDoctorListEvent;
  }

  public static void selectDoctorsTab(DashboardFragment fragment) {
    fragment.viewPager.setCurrentItem(1);
  }

  public static Boolean isShowArticlesListEvent(Event event) {
    return event instanceof ShowArticlesListEvent;
  }

  public static void selectArticlesTab(DashboardFragment fragment) {
    fragment.viewPager.setCurrentItem(2);
  }

  public static Boolean isShowDashboardTabsEvent(Event event) {
    return event instanceof ShowDashBoardFragmentTabsEvent;
  }

  /**
   * True shows the action bar and makes the tab strip visible at once. False animates the strip's
   * translationY to 0 with a decelerate factor of 2.0 and sets it GONE when the animation ends.
   * The cast depends on the isShowDashboardTabsEvent filter.
   */
  public static void onShowDashboardTabsEvent(DashboardFragment fragment, Event event) {
    ShowDashBoardFragmentTabsEvent showTabsEvent = (ShowDashBoardFragmentTabsEvent) event;
    if (showTabsEvent.data()) {
      fragment.getActualActivity().getSupportActionBar().show();
      fragment.tabLayout.setVisibility(View.VISIBLE);
    } else {
      fragment.tabLayout.animate()
          .translationY(0)
          .setInterpolator(new DecelerateInterpolator(2.0f))
          .setListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {

            }

            @Override public void onAnimationEnd(Animator animation) {
              // Setting GONE after the animation means the strip no longer takes layout space.
              fragment.tabLayout.setVisibility(View.GONE);
            }

            @Override public void onAnimationCancel(Animator animation) {

            }

            @Override public void onAnimationRepeat(Animator animation) {

            }
          });
    }
  }

  // Immersion events are consumed without further action.
  public static void onImmersionEvent() {
  }
}
