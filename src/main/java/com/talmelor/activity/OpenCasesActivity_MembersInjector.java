/*
 * Fills the injected fields of an OpenCasesActivity from thirteen providers stored at
 * construction. injectMembers asks each provider for a value in a fixed order: nine fields shared
 * with the base activity go through BaseActivity_MembersInjector helpers, and analyticsBus,
 * baseActivityViewModel, titlerBus and viewModel are assigned directly. create is a static factory
 * around the constructor. injectViewModel sets only the view model, from a provider the caller
 * passes in.
 */
package com.talmelor.activity;

import com.talmelor.base.activity.BaseActivity_MembersInjector;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;
import com.talmelor.core.viewmodel.OpenCasesPatientActivityViewModel;
import com.talmelor.event.Event;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class OpenCasesActivity_MembersInjector implements MembersInjector<OpenCasesActivity> {
    /**
     * There is one provider per injected field. None of them is asked for a value until
     * injectMembers runs.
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

    private final Provider<BasePatientActivityViewModel> basePatientViewModelProvider;

    private final Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBusProvider;

    private final Provider<OpenCasesPatientActivityViewModel> openCasesViewModelProvider;

    /**
     * The parameter order must match create and the field list. The asserts reject a null provider
     * only when Java assertions are enabled; otherwise the null is stored as it is.
     */
    public OpenCasesActivity_MembersInjector(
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
            Provider<BasePatientActivityViewModel> basePatientViewModelProvider,
            Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBusProvider,
            Provider<OpenCasesPatientActivityViewModel> openCasesViewModelProvider) {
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
        assert basePatientViewModelProvider != null;
        this.basePatientViewModelProvider = basePatientViewModelProvider;
        assert tittleTattleMessageBusProvider != null;
        this.tittleTattleMessageBusProvider = tittleTattleMessageBusProvider;
        assert openCasesViewModelProvider != null;
        this.openCasesViewModelProvider = openCasesViewModelProvider;
    }

    /**
     * Takes the same thirteen providers in the same order as the constructor. Three of them share
     * the type Provider<Observable<Event>>, so swapping those still compiles but hands the wrong
     * stream to a field.
     */
    public static MembersInjector<OpenCasesActivity> create(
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
            Provider<BasePatientActivityViewModel> basePatientViewModelProvider,
            Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBusProvider,
            Provider<OpenCasesPatientActivityViewModel> openCasesViewModelProvider) {
        return new OpenCasesActivity_MembersInjector(subscriptionBuilderProvider, appBehaviorObservableProvider, appPublishObservableProvider, appBehaviourBusProvider, analyticsBusProvider, activityLauncherBusProvider, loginEventStoreObservableProvider, schedulerProvider, dbHelperProvider, permissionManagerProvider, basePatientViewModelProvider, tittleTattleMessageBusProvider, openCasesViewModelProvider);
    }

    /**
     * Throws before any provider is used if the instance is null. Each call fetches fresh values
     * from the providers, so whether two activities share an object depends on each provider's
     * scope and not on this class.
     */
    @Override
    public final void injectMembers(OpenCasesActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
        BaseActivity_MembersInjector.injectAppBehaviorObservable(instance, appBehaviorObservableProvider);
        BaseActivity_MembersInjector.injectAppPublishObservable(instance, appPublishObservableProvider);
        BaseActivity_MembersInjector.injectAppBehaviourBus(instance, appBehaviourBusProvider);
        // Direct assignment, as used here and for the view models and titlerBus below, requires
        // these fields to be accessible from this package.
        instance.analyticsBus = analyticsBusProvider.get();
        BaseActivity_MembersInjector.injectActivityLauncherBus(instance, activityLauncherBusProvider);
        BaseActivity_MembersInjector.injectLoginEventStoreObservable(instance, loginEventStoreObservableProvider);
        BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider);
        BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider);
        BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider);
        instance.baseActivityViewModel = basePatientViewModelProvider.get();
        instance.titlerBus = tittleTattleMessageBusProvider.get();
        // The screen's own view model is set last, after every field from the base classes.
        instance.viewModel = openCasesViewModelProvider.get();
    }

    /**
     * Sets only viewModel. A null instance fails with an ordinary NullPointerException on the
     * field write.
     */
    public static void injectViewModel(OpenCasesActivity instance,
                                       Provider<OpenCasesPatientActivityViewModel> viewModelProvider) {
        instance.viewModel = viewModelProvider.get();
    }
}
