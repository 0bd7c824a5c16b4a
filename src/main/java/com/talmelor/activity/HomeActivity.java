/*
 * Home screen for signed-in users. onCreate shows the dashboard fragment, subscribes to a push
 * topic while the stored "topic" flag is unset, and re-publishes any event the activity launcher
 * left pending. The activity swaps fragments in R.id.container: the dashboard clears the back
 * stack, while the case view is pushed onto it. It listens to the app and local buses through
 * subscriptions added in initializeSubscriptions. Most menu choices become events on the local
 * publish bus for other code to handle. backPressCount, shared by onBackPressed,
 * setDashboardVisible and resetBackPressCount, makes a first back press warn and a later one
 * leave.
 */
package com.talmelor.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.R;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.core.event.DoctorToMediumNavEvent;
import com.talmelor.core.event.EditProfileEvent;
import com.talmelor.core.event.FamilyRefreshed;
import com.talmelor.core.event.FloatingActionExpandCollapseEvent;
import com.talmelor.core.event.LaunchCreditsActivityEvent;
import com.talmelor.core.event.LaunchHelpActivityEvent;
import com.talmelor.core.event.LaunchHelpEvent;
import com.talmelor.core.event.LaunchMedicalHistoryEvent;
import com.talmelor.core.event.LaunchSignUpCodeScreen;
import com.talmelor.core.event.LaunchTandCEvent;
import com.talmelor.core.event.LaunchVirtualPinActivity;
import com.talmelor.core.event.PatientSelectedEvent;
import com.talmelor.core.event.RefreshHomeFragments;
import com.talmelor.core.event.RequestConsultationEvent;
import com.talmelor.core.event.SplashScreenFinishedEvent;
import com.talmelor.core.notification.AutoCreditNotificationHandler;
import com.talmelor.core.notification.ContentNotificationHandler;
import com.talmelor.core.viewmodel.HomePatientActivityViewModel;
import com.talmelor.event.Event;
import com.talmelor.fragment.DashboardFragment;
import com.talmelor.fragment.FeedbackFragmentPatient;
import com.talmelor.fragment.HelpFragment;
import com.talmelor.fragment.MediumBottomSheetFragment;
import com.talmelor.fragment.OpenCaseViewFragment;
import com.talmelor.fragment.SignUpCodeDialogFragment;
import com.talmelor.rx.EventFilter;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Arrays;
import java.util.HashSet;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import unnamed.HomeActionA;
import unnamed.HomeDialogClickB;
import unnamed.HomeEventMapper;
import unnamed.HomeEventMapperD;
import unnamed.HomeNextObserver;
import unnamed.HomeNoArgActionB;
import unnamed.HomeRunnableC;
import unnamed.HomeViewClickD;

import static com.talmelor.event.Event.EventType.FORCE_REFRESH_RECENT_INTERACTIONS;
import static com.talmelor.event.Event.EventType.PUBLISH_RECENT_INTERACTIONS;

public class HomeActivity extends BasePatientActivity {

    private boolean dashboardVisible=true;

    /**
     * A value of 0 means the next back press only shows a toast, and any other value lets the
     * press reach the base class. It is reset to 0 by setDashboardVisible(true) and
     * resetBackPressCount.
     */
    private int backPressCount=0;


    @Inject
    HomePatientActivityViewModel homeViewModel;

    @Bind(R.id.drawer_layout)
    CoordinatorLayout drawerLayout;

    @Bind(R.id.saving_settings_frame)
    View loggingFrame;

    @Inject
    ContentNotificationHandler contentNotificationHandler;

    @Inject
    AutoCreditNotificationHandler autoCreditNotificationHandler;

    /**
     * Returns the bound layout. It is null until ButterKnife.bind runs in onCreate and again after
     * unbind.
     */
    public CoordinatorLayout getDrawerLayout() {
        return drawerLayout;
    }

    private HashSet<Event.EventType> initialEvents = new HashSet<>(Arrays.asList(PUBLISH_RECENT_INTERACTIONS));

    /**
     * Raw set built with an instance-initializer block, holding FORCE_REFRESH_RECENT_INTERACTIONS.
     * It is what getEventsToPublishOnSystemBus returns to the base class.
     */
    HashSet eventsToPublishOnSystemBus = new HashSet(){{
        add(FORCE_REFRESH_RECENT_INTERACTIONS);
    }};


    @Override
    protected HashSet<Event.EventType> getEventsToPublishOnSystemBus() {
        return eventsToPublishOnSystemBus;
    }

    @Override
    protected boolean shouldPublishOnSystemBehaviourBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding happens before the dashboard swap and before anything calls showProgressBar,
        // which needs loggingFrame.
        ButterKnife.bind(this);
        replaceWithDashboardFragment();

        // The flag defaults to false, so the first signed-in create subscribes. Because the flag
        // is set right after the call, later creates skip this block whatever the subscription's
        // outcome.
        if(!Prefs.getBoolean("topic",false) && isLoggedIn()){
            String topic="indian";

            // "indian" is the default topic. Users marked international get "international"
            // instead.
            if(getPatientApplication().getSelf().isInternational()){
                topic = "international";
            }
            FirebaseMessaging.getInstance()
                    .subscribeToTopic(topic);

            Prefs.putBoolean("topic",true);

            Log.d(TAG, topic+" subscribed");
        }

        // A link that opened home leaves its event to be fired from here once signed in: a case
        // or a payment for this screen's model, any other for the screen it asks for
        Event pending = getPatientApplication().getActivityLauncher().getEventToBeLaunched();
        if (pending != null && isLoggedIn()) {
            // The pending event is cleared before it is published, so it fires once and a later
            // onCreate does not replay it.
            getPatientApplication().getActivityLauncher().setEventToBeLaunched(null);
            if (HomePatientActivityViewModel.isGetCaseEvent(pending) || HomePatientActivityViewModel.isGetAmountToPayEvent(pending)) {
                appBehaviourBus.onNext(pending);
            } else {
                getLocalPublishBus().onNext(pending);
            }
        }
    }

    @Override
    public String activityName() {
        return "home";
    }

    @Override
    protected void registerFragmentLaunchers() {

    }

    @Override
    protected void initializeSubscriptions() {
        // Base subscriptions are set up first, and these are added to the same
        // compositeSubscription.
        super.initializeSubscriptions();

        // App publish bus events that pass HomeEventMapper's filter are moved to the main thread.
        // They then reach HomeNextObserver through the shared subscription builder.
        compositeSubscription.add(
                getAppPublishBus()
                        .filter(HomeEventMapper.getInstance())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(getSubscriptionBuilder().builder()
                                .onNext(HomeNextObserver.create(this))
                                .build()));

        compositeSubscription.add(getAppPublishBus()
                        .filter(HomeEventMapperD.getInstance())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(HomeNoArgActionB.create(this)));


        // No observeOn here, so HomeActionA runs on whichever thread posts the splash-finished
        // event to localPublishBus.
        compositeSubscription.add(localPublishBus
                .filter(EventFilter.SPLASH_SCREEN_FINISH)
                .subscribe(HomeActionA.create(this)));
    }


    public void replaceWithDetailedCaseFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(
                android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.fade_out);
        // Added to the back stack, so back returns to the previous fragment.
        // commitAllowingStateLoss avoids an exception after state is saved, but a transaction made
        // then can be lost if the activity is recreated.
        transaction.replace(R.id.container, new OpenCaseViewFragment()).addToBackStack(null).commitAllowingStateLoss();

    }

    public void replaceWithDashboardFragment() {
        setDashboardVisible(true);
        // Create new fragment and transaction
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(
                android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.fade_out);
        // The pop is queued before the replace is committed, so the whole back stack is emptied
        // first. The dashboard then sits at the root and is not itself on the stack.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        transaction.replace(R.id.container, new DashboardFragment()).commitAllowingStateLoss();
    }

    public void startWebViewActivity() {
        getLocalPublishBus().onNext(new LaunchTandCEvent());
    }

    public void startEditProfileActivity() {
        getLocalPublishBus().onNext(new EditProfileEvent());
    }

    public void startRequestConsultationActivity(@Nullable View view) {
        // The view argument is ignored, and the event carries null.
        getLocalPublishBus().onNext(new RequestConsultationEvent(null));
    }

    public void setTitle(String title) {
        // Falls back to "Home" for a blank title or the literal "null null". For example, "" or
        // "null null" shows "Home", and any other text is shown unchanged.
        String finalTitle = (StringUtils.isBlank(title) || "null null".equals(title)) ? "Home" : title;
        getSupportActionBar().setTitle(finalTitle);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the saving frame so it is not still showing when the screen comes back.
        showProgressBar(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared after showing, so the confirmation appears on one resume only.
        if(homeViewModel.showConfirmation){
            homeViewModel.showConfirmation();
            homeViewModel.showConfirmation = false;
        }

    }

    public static Boolean isFamilyRefreshed(Event event) {
        return event instanceof FamilyRefreshed;
    }

    /**
     * Asks listeners to refresh by posting RefreshHomeFragments on the activity's local bus.
     */
    public static void refreshHomeFragments(final HomeActivity homeActivity) {
        homeActivity.getLocalPublishBus().onNext(new RefreshHomeFragments());
    }

    public static void placeholderAction() {}

    public static void placeholderTask() {}

    public void setSelectedPatientTitle() {
    }
    /**
     * Passing true also resets the back-press counter, so the first back press on the dashboard
     * warns again. Passing false leaves the counter as it is.
     */
    private void setDashboardVisible(boolean dashboardVisible) {
        this.dashboardVisible = dashboardVisible;
        if(this.dashboardVisible)
            backPressCount=0;
    }

    public static Boolean isPatientSelected(Event event) {
        return event instanceof PatientSelectedEvent;
    }

    @Override
    protected void initializeModuleComponent() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void registerActivityWithViewModel() {
        // The base view model is registered first, then the home view model gets this activity.
        super.registerActivityWithViewModel();
        homeViewModel.registerActivity(this);
    }

    @Override
    public HomePatientActivityViewModel getViewModel() {
        return homeViewModel;
    }

    @Override
    protected void fragmentLaunchEventListener(Event event) {

        // These checks are separate ifs, not else-ifs. Each test runs for every event.
        if (event instanceof DoctorToMediumNavEvent) {
            inflateMediumPickerFragment();
        }
        if (event instanceof LaunchHelpActivityEvent) {
            replaceWithHelpFragment();
        }
        if (event instanceof SplashScreenFinishedEvent) {
            replaceWithDashboardFragment();
        }
        if (event instanceof LaunchSignUpCodeScreen) {
            // Virtual-clinic users never see the sign-up code dialog.
            if (!getPatientApplication().getSelf().isVirtualClinicType()) {
                SignUpCodeDialogFragment dialog = new SignUpCodeDialogFragment();
                dialog.setCancelable(true);
                // Shown through the framework fragment manager with an empty tag, unlike the
                // medium picker, which uses the support manager.
                dialog.show(getFragmentManager(), "");
            }

        }

    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Each case only publishes an event or starts an activity. Handling does not return early.
        switch (id) {
            case R.id.edit_profile:
                getLocalPublishBus().onNext(new EditProfileEvent());
                break;
            case R.id.credits:
                getLocalPublishBus().onNext(new LaunchCreditsActivityEvent());
                break;
            case R.id.medical_history:
                getLocalPublishBus().onNext(new LaunchMedicalHistoryEvent());
                break;
            case R.id.refer:
               getLocalPublishBus().onNext(new LaunchVirtualPinActivity());
                break;
            case R.id.help_menu_item:
                getLocalPublishBus().onNext(new LaunchHelpEvent());
                break;
            case R.id.share:
                // Both store links are built from this app's own package name.
                final String appPackageName = getPackageName();
                Log.d(TAG,"appPackageName = "+appPackageName);
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    // No store app installed: open the store page in a browser
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
        }

        // Every item, handled above or not, still goes to the base class, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Replaces the container without touching the back stack. Calling setDashboardVisible(false)
     * leaves the back-press counter unchanged.
     */
    public void replaceWithHelpFragment() {

        setDashboardVisible(false);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(
                android.R.anim.fade_in,android.R.anim.fade_out,
                android.R.anim.fade_in,android.R.anim.fade_out);
        transaction.replace(R.id.container, new HelpFragment()).commitAllowingStateLoss();
    }


    /**
     * The rating travels in the fragment arguments under "feedback_rating". The rating bar is
     * handed over through a setter instead.
     */
    public void inflateFeedbackFragment(RatingBar lastPageRatingBar, float rating) {

        setDashboardVisible(false);

        FeedbackFragmentPatient dialog = new FeedbackFragmentPatient();
        dialog.setLastPageRatingBar(lastPageRatingBar);
        Bundle args = new Bundle();
        args.putFloat("feedback_rating", rating);
        dialog.setArguments(args);
        dialog.show(getFragmentManager(),"FeedbackFragmentPatient");
    }


    public void inflateMediumPickerFragment() {

        MediumBottomSheetFragment mediumBottomSheetFragment = new MediumBottomSheetFragment();
        // Shown with no tag through the support fragment manager.
        mediumBottomSheetFragment.show(getSupportFragmentManager(),null);
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

    /**
     * Only the positive button has a callback, HomeDialogClickB, so cancel just closes the dialog.
     */
    public void logOutPrompt() {
        new MaterialDialog.Builder(this)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .title("Exit confirmation")
                .content("Are you sure you want to exit?")
                .onPositive(HomeDialogClickB.create(this))
                .show();
    }

    public static void expandCollapseFab(HomeActivity homeActivity) {
        // Publishes FloatingActionExpandCollapseEvent(true) on the activity's local bus.
        homeActivity.localPublishBus.onNext(new FloatingActionExpandCollapseEvent(true));
    }

    @Override
    public void loggedOut() {
        super.loggedOut();
    }


    public static void logOut(final HomeActivity homeActivity) {
        homeActivity.logOut();
    }

    public void showProgressBar(boolean show) {
        // GONE rather than INVISIBLE, so the hidden frame takes no layout space.
        loggingFrame.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Post-increment drives a two-press exit. On the first press, 0 matches, so the count
        // becomes 1 and a toast shows, with HomeRunnableC posted to run after 2000 ms. On the next
        // press, 1 does not match, so the press goes to the base class.
        if (backPressCount++ == 0) {
            Toast.makeText(getApplicationContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(HomeRunnableC.create(this), 2000);
        } else
            super.onBackPressed();
    }

    /**
     * Setting 0 makes the next back press show the toast again instead of leaving.
     */
    public static void resetBackPressCount(HomeActivity homeActivity) {
        homeActivity.backPressCount = 0;
    }

    /**
     * The caller argument is not used. The snackbar shows the message with a Retry action handled
     * by HomeViewClickD.
     */
    @Override
    protected void handleNoNetwork(String message, String caller) {
        setUpSnackBar();
        mSnackBar.setText(message);
        mSnackBar.setAction("Retry", HomeViewClickD.create(this));
        mSnackBar.show();
    }


}
