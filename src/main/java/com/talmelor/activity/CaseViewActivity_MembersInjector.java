/*
 * Fills injected members of a CaseViewActivity from thirteen providers stored at construction.
 * create and the constructor only keep the providers; no value is obtained until injectMembers
 * runs. injectMembers first sets the base-activity members through BaseActivity_MembersInjector's
 * static helpers, passing each the provider itself. It then assigns analyticsBus,
 * baseActivityViewModel, titlerBus and finally viewModel directly with get(). Those four direct
 * assignments call their provider on every injection, so whether instances are shared depends on
 * how each provider is scoped.
 */
package com.talmelor.activity;

import com.talmelor.base.activity.BaseActivity_MembersInjector;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;
import com.talmelor.core.viewmodel.CaseViewPatientActivityViewModel;
import com.talmelor.event.Event;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class CaseViewActivity_MembersInjector implements MembersInjector<CaseViewActivity> {
  /**
   * Each provider field is final and is set once in the constructor, in the same order as the
   * parameters.
   */
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<Observable<Event>> appBehaviorObservableProvider;

  private final Provider<Observable<Event>> appPublishObservableProvider;

  private final Provider<BehaviorSubject<Event>> appBehaviourBusProvider;

  /**
   * Unlike most providers here, this one is read directly in injectMembers rather than through a
   * base-activity helper.
   */
  private final Provider<PublishSubject<Event>> analyticsBusProvider;

  private final Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBusProvider;

  private final Provider<Observable<Event>> loginEventStoreObservableProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<TittleTattleDbHelper> dbHelperProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Supplies baseActivityViewModel as a BasePatientActivityViewModel.
   */
  private final Provider<BasePatientActivityViewModel> basePatientViewModelProvider;

  private final Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBusProvider;

  /**
   * Supplies viewModel. CaseViewActivity.onCreate uses it right after super.onCreate, so this
   * injection must have happened by then.
   */
  private final Provider<CaseViewPatientActivityViewModel> caseViewModelProvider;

  public CaseViewActivity_MembersInjector(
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
      Provider<CaseViewPatientActivityViewModel> caseViewModelProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored
    // silently and the failure surfaces later, as a NullPointerException in injectMembers.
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
    assert caseViewModelProvider != null;
    this.caseViewModelProvider = caseViewModelProvider;
  }

  /**
   * Takes the same thirteen providers in the same order as the constructor. Three of them share
   * the type Provider<Observable<Event>>, so swapping two of those still compiles but injects the
   * wrong stream.
   */
  public static MembersInjector<CaseViewActivity> create(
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
      Provider<CaseViewPatientActivityViewModel> caseViewModelProvider) {
    return new CaseViewActivity_MembersInjector(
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
        basePatientViewModelProvider,
        tittleTattleMessageBusProvider,
        caseViewModelProvider);
  }

  @Override
  public final void injectMembers(CaseViewActivity instance) {
    // A null instance is rejected with a message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
        // Each helper receives the provider rather than a value, so obtaining the instance is left
        // to the helper.
        BaseActivity_MembersInjector.injectSubscriptionBuilder(
            instance, 
        subscriptionBuilderProvider);
        BaseActivity_MembersInjector.injectAppBehaviorObservable(
            instance, 
        appBehaviorObservableProvider);
        BaseActivity_MembersInjector.injectAppPublishObservable(
            instance, 
        appPublishObservableProvider);
        BaseActivity_MembersInjector.injectAppBehaviourBus(
            instance, 
        appBehaviourBusProvider);
    // get() is called at this point, between the app behaviour bus and the activity launcher bus,
    // following the order of the provider fields.
    instance.analyticsBus = analyticsBusProvider.get();
        BaseActivity_MembersInjector.injectActivityLauncherBus(
            instance, 
        activityLauncherBusProvider);
        BaseActivity_MembersInjector.injectLoginEventStoreObservable(
            instance, 
        loginEventStoreObservableProvider);
        BaseActivity_MembersInjector.injectScheduler(
            instance, 
        schedulerProvider);
        BaseActivity_MembersInjector.injectDbHelper(
            instance, 
        dbHelperProvider);
        BaseActivity_MembersInjector.injectPermissionManager(
            instance, 
        permissionManagerProvider);
    // The view-model and message-bus fields are assigned last, after every base-activity member is
    // in place.
    instance.baseActivityViewModel = basePatientViewModelProvider.get();
    instance.titlerBus = tittleTattleMessageBusProvider.get();
    // The case view model is the final member set, so it is the last provider called on each
    // injection.
    instance.viewModel = caseViewModelProvider.get();
  }
}
