/*
 * Dagger members injector for MedicalHistoryActivity: it holds one Provider for each of thirteen
 * dependencies and, in injectMembers, writes a value from each into the activity. Base-activity
 * fields are set through BaseActivity_MembersInjector's static helpers, which receive the provider
 * itself. analyticsBus, baseActivityViewModel, titlerBus and displayHistoryViewModel are assigned
 * directly from get(). create() only forwards to the constructor, and injectViewModel refreshes
 * just the history view model.
 */
package com.talmelor.activity;

import com.talmelor.base.activity.BaseActivity_MembersInjector;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;
import com.talmelor.core.viewmodel.DisplayHistoryViewModel;
import com.talmelor.event.Event;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class MedicalHistoryActivity_MembersInjector implements MembersInjector<MedicalHistoryActivity> {
  /**
   * Each provider is fixed at construction. Whether repeated injections share instances depends on
   * how each provider is scoped, because get() is called again on every injection.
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
  private final Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBusProvider;
  private final Provider<DisplayHistoryViewModel> displayHistoryViewModelProvider;

  /**
   * The argument order must match create() and the field assignments. The three Observable<Event>
   * providers share one type, so swapping them still compiles.
   */
  public MedicalHistoryActivity_MembersInjector(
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
      Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBusProvider,
      Provider<DisplayHistoryViewModel> displayHistoryViewModelProvider) {  
    // Java assert statements are checked only when assertions are enabled; otherwise a null
    // provider is stored and fails later in injectMembers with a NullPointerException.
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
    assert tittleTattleMessageBusProvider != null;
    this.tittleTattleMessageBusProvider = tittleTattleMessageBusProvider;
    assert displayHistoryViewModelProvider != null;
    this.displayHistoryViewModelProvider = displayHistoryViewModelProvider;
  }

  public static MembersInjector<MedicalHistoryActivity> create(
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
      Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBusProvider,
      Provider<DisplayHistoryViewModel> displayHistoryViewModelProvider) {  
    // Passes all thirteen providers in the same order as the constructor's parameters.
    return new MedicalHistoryActivity_MembersInjector(subscriptionBuilderProvider, appBehaviorObservableProvider, appPublishObservableProvider, appBehaviourBusProvider, analyticsBusProvider, activityLauncherBusProvider, loginEventStoreObservableProvider, schedulerProvider, dbHelperProvider, permissionManagerProvider, basePatientActivityViewModelProvider, tittleTattleMessageBusProvider, displayHistoryViewModelProvider);
  }

  @Override
  public void injectMembers(MedicalHistoryActivity instance) {  
    // Rejects a null activity up front with a clear message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared in the base activity are set first, then the fields declared further down
    // the hierarchy. Each value is fetched at this point, not when the activity reads it.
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
    // baseActivityViewModel receives the BasePatientActivityViewModel from its own provider,
    // separate from the display view model set below.
    instance.baseActivityViewModel = basePatientActivityViewModelProvider.get();
    instance.titlerBus = tittleTattleMessageBusProvider.get();
    // Set last. onCreate dereferences this field, so injection must finish before it runs.
    instance.displayHistoryViewModel = displayHistoryViewModelProvider.get();
  }

  /**
   * Replaces only the display view model with a fresh get() from the given provider and leaves
   * every other injected field as it was.
   */
  public static void injectViewModel(MedicalHistoryActivity instance, Provider<DisplayHistoryViewModel> viewModelProvider) {
    instance.displayHistoryViewModel = viewModelProvider.get();
  }
}
