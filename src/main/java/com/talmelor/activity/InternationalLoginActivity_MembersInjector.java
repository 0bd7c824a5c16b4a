/*
 * Fills every injectable field of InternationalLoginActivity from fourteen providers. The
 * constructor and the static create factory take the same providers in the same order and keep
 * them. injectMembers first rejects a null activity. It then sets the fields the activity inherits
 * through the static helpers of BaseActivity_MembersInjector, or by assigning them directly, and
 * sets the activity's own viewModel and utilityService fields last. Each provider's get() runs at
 * injection time, not at construction, and runs again every time injectMembers is called. The
 * static injectViewModel and injectUtilityService set a single field without touching the others.
 */
package com.talmelor.activity;

import com.talmelor.base.activity.BaseActivity_MembersInjector;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.base.util.UtilityService;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;
import com.talmelor.core.viewmodel.InternationalLoginViewModel;
import com.talmelor.event.Event;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class InternationalLoginActivity_MembersInjector implements MembersInjector<InternationalLoginActivity> {
  /**
   * Only providers are kept here, and no values, so nothing is resolved until injectMembers or one
   * of the single-field methods calls get().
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

  private final Provider<PublishSubject<TittleTattleMessage>> tittleTattleBusProvider;

  private final Provider<InternationalLoginViewModel> viewModelProvider;

  private final Provider<UtilityService> utilityServiceProvider;

  public InternationalLoginActivity_MembersInjector(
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
      Provider<PublishSubject<TittleTattleMessage>> tittleTattleBusProvider,
      Provider<InternationalLoginViewModel> viewModelProvider,
      Provider<UtilityService> utilityServiceProvider) {  
    // These assert checks run only when assertions are enabled; with them off, a null provider is
    // stored and surfaces only as a NullPointerException when injectMembers calls get() on it.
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
    assert tittleTattleBusProvider != null;
    this.tittleTattleBusProvider = tittleTattleBusProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert utilityServiceProvider != null;
    this.utilityServiceProvider = utilityServiceProvider;
  }

  /**
   * Arguments pass straight through to the constructor, so callers must keep this exact order; two
   * Observable<Event> providers and several subjects share types, and a swap would still compile.
   */
  public static MembersInjector<InternationalLoginActivity> create(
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
      Provider<PublishSubject<TittleTattleMessage>> tittleTattleBusProvider,
      Provider<InternationalLoginViewModel> viewModelProvider,
      Provider<UtilityService> utilityServiceProvider) {  
      return new InternationalLoginActivity_MembersInjector(subscriptionBuilderProvider, appBehaviorObservableProvider, appPublishObservableProvider, appBehaviourBusProvider, analyticsBusProvider, activityLauncherBusProvider, loginEventStoreObservableProvider, schedulerProvider, dbHelperProvider, permissionManagerProvider, basePatientViewModelProvider, tittleTattleBusProvider, viewModelProvider, utilityServiceProvider);
  }

  @Override
  public final void injectMembers(InternationalLoginActivity instance) {  
    // A null activity is rejected here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first, mostly through the base injector's helpers, so the
    // activity's own fields are set only after its base state is in place.
    BaseActivity_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
    BaseActivity_MembersInjector.injectAppBehaviorObservable(instance, appBehaviorObservableProvider);
    BaseActivity_MembersInjector.injectAppPublishObservable(instance, appPublishObservableProvider);
    BaseActivity_MembersInjector.injectAppBehaviourBus(instance, appBehaviourBusProvider);
    // The analytics bus skips the base helpers and is assigned directly, as are the other fields
    // set this way below.
    instance.analyticsBus = analyticsBusProvider.get();
    BaseActivity_MembersInjector.injectActivityLauncherBus(instance, activityLauncherBusProvider);
    BaseActivity_MembersInjector.injectLoginEventStoreObservable(instance, loginEventStoreObservableProvider);
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider);
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider);
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider);
    // This BasePatientActivityViewModel is a separate object from the InternationalLoginViewModel
    // set on viewModel below, which is the one getViewModel returns.
    instance.baseActivityViewModel = basePatientViewModelProvider.get();
    instance.titlerBus = tittleTattleBusProvider.get();
    // This sets the same field that injectViewModel sets. Whether two injections share one
    // instance depends on the provider's scope, since get() may return a new object on each call.
    instance.viewModel = viewModelProvider.get();
    instance.utilityService = utilityServiceProvider.get();
  }

  /**
   * Replaces only viewModel. Any earlier binding or registration with the activity still refers to
   * the previous instance.
   */
  public static void injectViewModel(InternationalLoginActivity instance,
      Provider<InternationalLoginViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectUtilityService(InternationalLoginActivity instance,
      Provider<UtilityService> utilityServiceProvider) {
    instance.utilityService = utilityServiceProvider.get();
  }
}
