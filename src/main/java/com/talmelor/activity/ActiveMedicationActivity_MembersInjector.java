/*
 * Fills ActiveMedicationActivity's injected dependencies from thirteen providers, which are
 * captured once through create or the constructor. injectMembers asks every provider for a value.
 * Nine providers are passed to BaseActivity_MembersInjector's static helpers. The other four
 * values are written straight into fields, the last of them being the activity's own view model.
 * injectViewModel sets just that one field on its own. Apart from the providers the object keeps
 * no state, so one instance can inject many activities.
 */
package com.talmelor.activity;

import com.talmelor.base.activity.BaseActivity_MembersInjector;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.ActiveMedicationViewModel;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;
import com.talmelor.event.Event;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class ActiveMedicationActivity_MembersInjector implements MembersInjector<ActiveMedicationActivity> {
  /**
   * Providers are kept in constructor and create parameter order and are read only in
   * injectMembers.
   */
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<Observable<Event>> appBehaviorObservableProvider;

  private final Provider<Observable<Event>> appPublishObservableProvider;

  /**
   * Supplies the BehaviorSubject itself, unlike appBehaviorObservableProvider, which supplies an
   * Observable.
   */
  private final Provider<BehaviorSubject<Event>> appBehaviourBusProvider;

  private final Provider<PublishSubject<Event>> analyticsBusProvider;

  private final Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBusProvider;

  private final Provider<Observable<Event>> loginEventStoreObservableProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<TittleTattleDbHelper> dbHelperProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<BasePatientActivityViewModel> basePatientViewModelProvider;

  private final Provider<PublishSubject<TittleTattleMessage>> tittleTattleBusProvider;

  /**
   * The only provider beyond the twelve shared with AboutUsActivity_MembersInjector; it feeds the
   * field that onCreate and getViewModel read.
   */
  private final Provider<ActiveMedicationViewModel> activeMedicationViewModelProvider;

  /**
   * Each argument is checked with assert, which runs only when assertions are enabled at run time;
   * with them off, a null provider is stored unchanged.
   */
  public ActiveMedicationActivity_MembersInjector(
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
      Provider<ActiveMedicationViewModel> activeMedicationViewModelProvider) {  assert subscriptionBuilderProvider != null;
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
    assert activeMedicationViewModelProvider != null;
    this.activeMedicationViewModelProvider = activeMedicationViewModelProvider;
  }

  /**
   * Static factory mirroring the constructor's parameter order. Three parameters are
   * Provider<Observable<Event>>, so passing them in the wrong order would still compile, and the
   * order must be kept exactly.
   */
  public static MembersInjector<ActiveMedicationActivity> create(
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
      Provider<ActiveMedicationViewModel> activeMedicationViewModelProvider) {
    return new ActiveMedicationActivity_MembersInjector(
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
        tittleTattleBusProvider,
        activeMedicationViewModelProvider);
  }

  @Override
  public final void injectMembers(ActiveMedicationActivity instance) {
    // A null target fails fast with a NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class dependencies are set through static helpers that receive the provider, not a
    // resolved value.
    BaseActivity_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
    BaseActivity_MembersInjector.injectAppBehaviorObservable(instance, appBehaviorObservableProvider);
    BaseActivity_MembersInjector.injectAppPublishObservable(instance, appPublishObservableProvider);
    BaseActivity_MembersInjector.injectAppBehaviourBus(instance, appBehaviourBusProvider);
    // The analytics bus, base view model and message bus are assigned directly, so these fields
    // must be accessible from this package.
    instance.analyticsBus = analyticsBusProvider.get();
    BaseActivity_MembersInjector.injectActivityLauncherBus(instance, activityLauncherBusProvider);
    BaseActivity_MembersInjector.injectLoginEventStoreObservable(instance, loginEventStoreObservableProvider);
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider);
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider);
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider);
    // The base view model fills baseActivityViewModel, while getViewModel on this activity returns
    // activeMedicationViewModel instead.
    instance.baseActivityViewModel = basePatientViewModelProvider.get();
    instance.titlerBus = tittleTattleBusProvider.get();
    // Set last, after the base dependencies, so the view model is in place for onCreate and
    // registerActivityWithViewModel.
    instance.activeMedicationViewModel = activeMedicationViewModelProvider.get();
  }

  /**
   * Sets only activeMedicationViewModel from the given provider. It has no null check, so a null
   * instance throws a NullPointerException at the field write. It performs the same assignment
   * injectMembers does as its last step.
   */
  public static void injectViewModel(ActiveMedicationActivity instance,
      Provider<ActiveMedicationViewModel> activeMedicationViewModelProvider) {
    instance.activeMedicationViewModel = activeMedicationViewModelProvider.get();
  }
}
