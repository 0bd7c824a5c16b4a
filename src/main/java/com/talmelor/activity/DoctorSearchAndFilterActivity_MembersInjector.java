/*
 * Holds one Provider per dependency. On injectMembers, it takes a value from each and stores it on
 * the activity. Most base-activity fields are set through BaseActivity_MembersInjector's static
 * helpers, while analyticsBus, baseActivityViewModel, titlerBus and viewModel are assigned
 * directly. Because injectMembers asks every provider again on each call, whether instances are
 * shared depends on how the providers are scoped.
 */
package com.talmelor.activity;

import com.talmelor.base.activity.BaseActivity_MembersInjector;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;
import com.talmelor.core.viewmodel.DoctorSearchAndFilterPatientActivityViewModel;
import com.talmelor.event.Event;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class DoctorSearchAndFilterActivity_MembersInjector
        implements MembersInjector<DoctorSearchAndFilterActivity> {
    /**
     * Only the providers are stored; nothing is obtained from them until injectMembers runs.
     */
    private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

    private final Provider<Observable<Event>> appBehaviorObservableProvider;

    private final Provider<Observable<Event>> appPublishObservableProvider;

    private final Provider<BehaviorSubject<Event>> appBehaviourBusProvider;

    private final Provider<PublishSubject<Event>> analyticsBusProvider;

    private final Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBusProvider;

    private final Provider<Observable<Event>> loginEventStoreObservableProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<TittleTattleDbHelper> dbHelperProvider;

    private final Provider<PermissionManager> permissionManagerProvider;

    private final Provider<BasePatientActivityViewModel> basePatientActivityViewModelProvider;

    private final Provider<PublishSubject<TittleTattleMessage>> tittleTattleBusProvider;

    private final Provider<DoctorSearchAndFilterPatientActivityViewModel> viewModelProvider;

    public DoctorSearchAndFilterActivity_MembersInjector(
            Provider<SubscriptionBuilder> subscriptionBuilderProvider,
            Provider<Observable<Event>> appBehaviorObservableProvider,
            Provider<Observable<Event>> appPublishObservableProvider,
            Provider<BehaviorSubject<Event>> appBehaviourBusProvider,
            Provider<PublishSubject<Event>> analyticsBusProvider,
            Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBusProvider,
            Provider<Observable<Event>> loginEventStoreObservableProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<TittleTattleDbHelper> dbHelperProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<BasePatientActivityViewModel> basePatientActivityViewModelProvider,
            Provider<PublishSubject<TittleTattleMessage>> tittleTattleBusProvider,
            Provider<DoctorSearchAndFilterPatientActivityViewModel> viewModelProvider) {
        // assert only runs when Java assertions are enabled; otherwise a null provider gets past
        // the constructor and fails later, in injectMembers.
        assert subscriptionBuilderProvider != null;
        this.subscriptionBuilderProvider = subscriptionBuilderProvider;
        assert appBehaviorObservableProvider != null;
        this.appBehaviorObservableProvider = appBehaviorObservableProvider;
        assert appPublishObservableProvider != null;
        this.appPublishObservableProvider = appPublishObservableProvider;
        assert appBehaviourBusProvider != null;
        this.appBehaviourBusProvider = appBehaviourBusProvider;
        assert analyticsBusProvider != null;
        this.analyticsBusProvider = analyticsBusProvider;
        assert activityLauncherBusProvider != null;
        this.activityLauncherBusProvider = activityLauncherBusProvider;
        assert loginEventStoreObservableProvider != null;
        this.loginEventStoreObservableProvider = loginEventStoreObservableProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert dbHelperProvider != null;
        this.dbHelperProvider = dbHelperProvider;
        assert permissionManagerProvider != null;
        this.permissionManagerProvider = permissionManagerProvider;
        assert basePatientActivityViewModelProvider != null;
        this.basePatientActivityViewModelProvider = basePatientActivityViewModelProvider;
        assert tittleTattleBusProvider != null;
        this.tittleTattleBusProvider = tittleTattleBusProvider;
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Forwards all thirteen providers in order. Three parameters share the type
     * Provider<Observable<Event>>, so swapping them would still compile but would inject the wrong
     * streams.
     */
    public static MembersInjector<DoctorSearchAndFilterActivity> create(
            Provider<SubscriptionBuilder> subscriptionBuilderProvider,
            Provider<Observable<Event>> appBehaviorObservableProvider,
            Provider<Observable<Event>> appPublishObservableProvider,
            Provider<BehaviorSubject<Event>> appBehaviourBusProvider,
            Provider<PublishSubject<Event>> analyticsBusProvider,
            Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBusProvider,
            Provider<Observable<Event>> loginEventStoreObservableProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<TittleTattleDbHelper> dbHelperProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<BasePatientActivityViewModel> basePatientActivityViewModelProvider,
            Provider<PublishSubject<TittleTattleMessage>> tittleTattleBusProvider,
            Provider<DoctorSearchAndFilterPatientActivityViewModel> viewModelProvider) {
        return new DoctorSearchAndFilterActivity_MembersInjector(
                subscriptionBuilderProvider,
                appBehaviorObservableProvider,
                appPublishObservableProvider,
                appBehaviourBusProvider,
                analyticsBusProvider,
                activityLauncherBusProvider,
                loginEventStoreObservableProvider,
                schedulerProvider,
                dbHelperProvider,
                permissionManagerProvider,
                basePatientActivityViewModelProvider,
                tittleTattleBusProvider,
                viewModelProvider);
    }

    @Override
    public final void injectMembers(DoctorSearchAndFilterActivity instance) {
        // Rejects a null instance with a message before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each helper takes the provider itself rather than its value and sets a field declared on
        // the base activity.
        BaseActivity_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
        BaseActivity_MembersInjector.injectAppBehaviorObservable(
                instance, appBehaviorObservableProvider);
        BaseActivity_MembersInjector.injectAppPublishObservable(
                instance, appPublishObservableProvider);
        BaseActivity_MembersInjector.injectAppBehaviourBus(instance, appBehaviourBusProvider);
        // Assigned directly, without a helper, so this field must be reachable from this package.
        instance.analyticsBus = analyticsBusProvider.get();
        BaseActivity_MembersInjector.injectActivityLauncherBus(instance, activityLauncherBusProvider);
        BaseActivity_MembersInjector.injectLoginEventStoreObservable(
                instance, loginEventStoreObservableProvider);
        BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider);
        BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider);
        BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider);
        // Comes from a different provider than viewModel below, so whether the two refer to one
        // object depends on how the providers are bound.
        instance.baseActivityViewModel = basePatientActivityViewModelProvider.get();
        instance.titlerBus = tittleTattleBusProvider.get();
        // This is the object getViewModel returns and the one onCreate calls registerActivity on.
        instance.viewModel = viewModelProvider.get();
    }
}
