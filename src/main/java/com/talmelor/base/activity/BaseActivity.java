package com.talmelor.base.activity;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;

import com.talmelor.base.R;
import com.talmelor.base.application.BaseApplication;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.core.viewmodel.AbstractActivityViewModel;
import com.talmelor.base.di.component.BaseApplicationComponent;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.event.FragmentLauncherEvent;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.event.Event;
import com.talmelor.event.NoNetworkEvent;
import com.talmelor.event.PermissionResultEvent;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;

import java.util.HashSet;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

import unnamed.BaseActivityErrorAction;
import unnamed.BaseActivityEventAction;
import unnamed.BaseActivityEventMapper;
import unnamed.BaseActivityEventMapperWithActivity;

/**
 * Base of every screen. Each activity has its own buses besides the app-wide ones:
 * <ul>
 * <li>the local publish bus, where the screen, its fragments and its view models post events.
 * Every local event also goes to the activity launcher bus, paired with this activity, so the
 * app's launcher can start the screen it asks for;</li>
 * <li>the local behaviour bus, which carries the local events and the app-wide behaviour events
 * (the payload the launcher left for the screen it starts) and replays the latest one to a new
 * subscriber, such as a fragment created because of that event.</li>
 * </ul>
 * Events on the local behaviour bus reach fragmentLaunchEventListener from onPostCreate on, when
 * the subclass has set up its views. Local events of the types getEventsToPublishOnSystemBus names
 * are also put on the app-wide behaviour bus, when shouldPublishOnSystemBehaviourBus allows it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject
    protected SubscriptionBuilder subscriptionBuilder;

    /**
     * App-wide behaviour bus, read side.
     */
    @Inject
    protected Observable<Event> appBehaviorObservable;

    @Inject
    @Named("appPublishObservable")
    protected Observable<Event> appPublishObservable;

    /**
     * App-wide behaviour bus, write side.
     */
    @Inject
    protected BehaviorSubject<Event> appBehaviourBus;

    @Inject
    @Named("analyticsBus")
    public PublishSubject<Event> analyticsBus;

    @Inject
    @Named("activityLauncherBus")
    protected PublishSubject<ActivityLauncherEvent> activityLauncherBus;

    @Inject
    @Named("loginEventStoreObservable")
    protected Observable<Event> loginEventStoreObservable;

    @Inject
    @Named("tittletattleScheduler")
    protected Scheduler scheduler;

    @Inject
    protected TittleTattleDbHelper dbHelper;

    @Inject
    public PermissionManager permissionManager;

    protected CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * The screen's snackbar, made in onPostCreate over the content view. Subclasses may replace
     * it with one of their own.
     */
    protected Snackbar mSnackBar;

    protected final PublishSubject<Event> localPublishBus = PublishSubject.create();

    private final BehaviorSubject<Event> localBehaviourBus = BehaviorSubject.create();

    private boolean activityResumed;

    /**
     * Injects this activity's fields, usually through the application component.
     */
    protected abstract void initializeModuleComponent();

    protected abstract void registerActivityWithViewModel();

    /**
     * Hook for subclasses that launch fragments from FragmentLauncherEvents.
     */
    protected abstract void registerFragmentLaunchers();

    /**
     * The subclass's own subscriptions, made at the end of onCreate's base part.
     */
    protected abstract void initializeSubscriptions();

    /**
     * The view model bound to this screen, or null. Its view is destroyed with this activity.
     */
    protected abstract AbstractActivityViewModel getViewModel();

    /**
     * Receives each event of the local behaviour bus, to swap the screen's fragments.
     */
    protected abstract void fragmentLaunchEventListener(Event event);

    /**
     * The screen's name for analytics.
     */
    public abstract String activityName();

    /**
     * Event types of the local bus that also go to the app-wide behaviour bus.
     */
    protected HashSet<Event.EventType> getEventsToPublishOnSystemBus() {
        return new HashSet<>();
    }

    protected boolean shouldPublishOnSystemBehaviourBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, because fragments restored there may already use the
        // injected buses.
        initializeModuleComponent();
        super.onCreate(savedInstanceState);
        registerActivityWithViewModel();
        registerFragmentLaunchers();

        compositeSubscription.add(localPublishBus
                .map(BaseActivityEventMapperWithActivity.create(this))
                .subscribe(event -> activityLauncherBus.onNext((ActivityLauncherEvent) event)));
        compositeSubscription.add(appBehaviorObservable.subscribe(localBehaviourBus::onNext));
        compositeSubscription.add(localPublishBus.subscribe(localBehaviourBus::onNext));
        compositeSubscription.add(localPublishBus.subscribe(analyticsBus::onNext));
        if (shouldPublishOnSystemBehaviourBus()) {
            compositeSubscription.add(localPublishBus
                    .filter(event -> getEventsToPublishOnSystemBus().contains(event.eventType()))
                    .subscribe(appBehaviourBus::onNext));
        }
        // Permission answers come on the app bus; the screen's own parts hear them on the local
        // bus.
        compositeSubscription.add(appPublishObservable
                .filter(event -> event instanceof PermissionResultEvent)
                .subscribe(localPublishBus::onNext));
        // A request that found no network is told to the user by the screen in front.
        compositeSubscription.add(appPublishObservable
                .filter(BaseActivityEventMapper.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseActivityErrorAction.create(this)));
        initializeSubscriptions();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (mSnackBar == null) {
            setUpSnackBar();
        }
        compositeSubscription.add(localBehaviourBus.subscribe(BaseActivityEventAction.create(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityResumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityResumed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getViewModel() != null) {
            getViewModel().viewDestroyed();
        }
        compositeSubscription.unsubscribe();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionManager.onRequestPermissionsResult(permissions, grantResults);
    }

    public BaseApplicationComponent getBaseApplicationComponent() {
        return ((BaseApplication) getApplication()).getApplicationComponent();
    }

    public CompositeSubscription getCompositeSubscription() {
        return compositeSubscription;
    }

    public SubscriptionBuilder getSubscriptionBuilder() {
        return subscriptionBuilder;
    }

    public PublishSubject<Event> getLocalPublishBus() {
        return localPublishBus;
    }

    public Observable<Event> getLocalBehaviorBus() {
        return localBehaviourBus.asObservable();
    }

    /**
     * The app-wide behaviour bus.
     */
    public Observable<Event> getSystemBus() {
        return appBehaviorObservable;
    }

    public Observable<Event> getAppBehaviourBus() {
        return appBehaviorObservable;
    }

    public Observable<Event> getAppPublishBus() {
        return appPublishObservable;
    }

    public PublishSubject<Event> getAnalyticsBus() {
        return analyticsBus;
    }

    public boolean isActivityResumed() {
        return activityResumed;
    }

    /**
     * Asks for write access to external storage. The answer arrives as a PermissionResultEvent on
     * the local and the app publish bus.
     */
    public void requestStoragePermission() {
        permissionManager.requestWriteExternalStoragePermission(this);
    }

    public void showSnackBar(String message) {
        mSnackBar.setDuration(Snackbar.LENGTH_LONG);
        mSnackBar.setText(message);
        mSnackBar.show();
    }

    /**
     * Replaces the screen's snackbar with a new one over the content view.
     */
    protected void setUpSnackBar() {
        mSnackBar = Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG);
    }

    /**
     * Tells the user that a request found no network. caller is the screen's activityName.
     */
    protected void handleNoNetwork(String message, String caller) {
        setUpSnackBar();
        mSnackBar.setText(message);
        mSnackBar.show();
    }

    protected void lockOrientation(int orientation) {
        setRequestedOrientation(orientation);
    }

    /**
     * True for the app bus events that tell of an error the screen shows: a request that found no
     * network.
     */
    public static Object mapEvent(Event event) {
        return event instanceof NoNetworkEvent;
    }

    /**
     * Only the screen in front tells the user.
     */
    public static void handleErrorEvent(BaseActivity activity, Event event) {
        if (activity.activityResumed) {
            activity.handleNoNetwork(activity.getString(R.string.general_message_network_error), activity.activityName());
        }
    }

    public static void handleEvent(BaseActivity activity, Event event) {
        activity.fragmentLaunchEventListener(event);
    }

    public static Object mapActivityEvent(BaseActivity activity, Event event) {
        return new ActivityLauncherEvent(event, activity);
    }

    /**
     * True when the launcher event carries an event of the given class.
     */
    public static Object mapFragmentLauncherEvent(Class eventClass, FragmentLauncherEvent event) {
        return event.matchEventClass(eventClass);
    }

    public static void launchFragment(BaseActivity activity, FragmentLauncherEvent event) {
        activity.fragmentLaunchEventListener(event.data());
    }

    public static void onBackClicked(BaseActivity activity) {
        activity.onBackPressed();
    }

    public static void onCloseClicked(BaseActivity activity) {
        activity.finish();
    }
}
