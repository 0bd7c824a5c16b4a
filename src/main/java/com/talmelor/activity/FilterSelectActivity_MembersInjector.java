/*
 * Dagger members injector for FilterSelectActivity. It holds one Provider per injected field,
 * thirteen in all, supplied in a fixed order through create or the constructor. injectMembers
 * takes a value from each provider and writes it into the activity. Fields reached through
 * BaseActivity_MembersInjector's static helpers are set that way, and the remaining four are
 * assigned directly. injectViewModel sets only filterViewModel.
 */
package com.talmelor.activity;

import com.talmelor.base.activity.BaseActivity_MembersInjector;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;
import com.talmelor.core.viewmodel.FilterSelectPatientActivityViewModel;
import com.talmelor.event.Event;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class FilterSelectActivity_MembersInjector
    implements MembersInjector<FilterSelectActivity> {
  /**
   * Each provider is called once per injectMembers run; whether it returns a new or a shared
   * instance depends on how its binding is scoped.
   */
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  /**
   * This and the next field, along with the login event store provider, share the type
   * Observable<Event>. Only their argument position tells them apart, so a swapped argument would
   * still compile.
   */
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

  private final Provider<FilterSelectPatientActivityViewModel> filterViewModelProvider;

  /**
   * Parameter order decides which provider fills which field; it must stay aligned with create and
   * injectMembers.
   */
  public FilterSelectActivity_MembersInjector(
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
      Provider<FilterSelectPatientActivityViewModel> filterViewModelProvider) {
    // Java asserts run only when assertions are enabled. Otherwise a null provider is not caught
    // here and fails later, when injection uses it.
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
    assert filterViewModelProvider != null;
    this.filterViewModelProvider = filterViewModelProvider;
  }

  public static MembersInjector<FilterSelectActivity> create(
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
      Provider<FilterSelectPatientActivityViewModel> filterViewModelProvider) {
    // Passes the providers straight through in constructor order.
    return new FilterSelectActivity_MembersInjector(subscriptionBuilderProvider, appBehaviorObservableProvider, appPublishObservableProvider, appBehaviourBusProvider, analyticsBusProvider, activityLauncherBusProvider, loginEventStoreObservableProvider, schedulerProvider, dbHelperProvider, permissionManagerProvider, basePatientViewModelProvider, tittleTattleMessageBusProvider, filterViewModelProvider);
  }

  @Override
  public void injectMembers(FilterSelectActivity instance) {
    // A null target fails at once with an explicit message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseActivity helpers set inherited fields. analyticsBus, baseActivityViewModel,
    // titlerBus and filterViewModel are assigned directly, interleaved in the order shown.
    BaseActivity_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
    BaseActivity_MembersInjector.injectAppBehaviorObservable(instance, appBehaviorObservableProvider);
    BaseActivity_MembersInjector.injectAppPublishObservable(instance, appPublishObservableProvider);
    BaseActivity_MembersInjector.injectAppBehaviourBus(instance, appBehaviourBusProvider);
    instance.analyticsBus = analyticsBusProvider.get();
    BaseActivity_MembersInjector.injectActivityLauncherBus(instance, activityLauncherBusProvider);
    BaseActivity_MembersInjector.injectLoginEventStoreObservable(instance, loginEventStoreObservableProvider);
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider);
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider);
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider);
    instance.baseActivityViewModel = basePatientViewModelProvider.get();
    instance.titlerBus = tittleTattleMessageBusProvider.get();
    // filterViewModel is injected last. The activity returns this same instance from getViewModel
    // and registers with it.
    instance.filterViewModel = filterViewModelProvider.get();
  }

  /**
   * Sets only filterViewModel, the same assignment that injectMembers ends with, and leaves every
   * other field untouched.
   */
  public static void injectViewModel(
      FilterSelectActivity instance,
      Provider<FilterSelectPatientActivityViewModel> filterViewModelProvider) {
    instance.filterViewModel = filterViewModelProvider.get();
  }
}
