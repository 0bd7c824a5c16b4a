/*
 * Injects a DoctorFilterActivity in three layers: the ten BaseActivity dependencies, then the
 * patient base view model and message bus, then the screen's own
 * DoctorFilterPatientActivityViewModel. The constructor, or the create factory that only forwards
 * to it, keeps one Provider per dependency. injectMembers asks each provider for a value when it
 * runs and writes the result into the activity. It uses BaseActivity_MembersInjector helpers for
 * the base fields and direct assignment for the rest. The static injectViewModel sets only the
 * screen's view model, for callers that inject that field alone.
 */
package com.talmelor.activity;

import com.talmelor.base.activity.BaseActivity_MembersInjector;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;
import com.talmelor.core.viewmodel.DoctorFilterPatientActivityViewModel;
import com.talmelor.event.Event;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class DoctorFilterActivity_MembersInjector
    implements MembersInjector<DoctorFilterActivity> {
  /**
   * Providers are kept rather than values, so each injection asks them again; whether the same
   * object comes back each time is decided by the provider's binding.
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

  /**
   * The next two providers feed baseActivityViewModel and titlerBus. DoctorFilterActivity declares
   * only viewModel, so these are fields it inherits.
   */
  private final Provider<BasePatientActivityViewModel> basePatientViewModelProvider;

  private final Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBusProvider;

  /**
   * Provider for the screen's own view model, which onCreate uses right after super.onCreate.
   */
  private final Provider<DoctorFilterPatientActivityViewModel> viewModelProvider;

  public DoctorFilterActivity_MembersInjector(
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
      Provider<DoctorFilterPatientActivityViewModel> viewModelProvider) {
    // The asserts are checked only when assertions are enabled. Without that, a null provider is
    // stored silently and throws a NullPointerException only when injectMembers calls get on it.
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
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Parameters follow the constructor's order exactly. Three of them share the type
   * Provider<Observable<Event>>, so a swapped argument would compile and inject the wrong stream.
   */
  public static MembersInjector<DoctorFilterActivity> create(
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
      Provider<DoctorFilterPatientActivityViewModel> viewModelProvider) {
    return new DoctorFilterActivity_MembersInjector(subscriptionBuilderProvider, appBehaviorObservableProvider, appPublishObservableProvider, appBehaviourBusProvider, analyticsBusProvider, activityLauncherBusProvider, loginEventStoreObservableProvider, schedulerProvider, dbHelperProvider, permissionManagerProvider, basePatientViewModelProvider, tittleTattleMessageBusProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DoctorFilterActivity instance) {
    // Rejects a null activity before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base dependencies go first and in constructor order; each helper gets the provider, not a
    // value.
    BaseActivity_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
    BaseActivity_MembersInjector.injectAppBehaviorObservable(instance, appBehaviorObservableProvider);
    BaseActivity_MembersInjector.injectAppPublishObservable(instance, appPublishObservableProvider);
    BaseActivity_MembersInjector.injectAppBehaviourBus(instance, appBehaviourBusProvider);
    // Written directly from the provider's value instead of through a helper.
    instance.analyticsBus = analyticsBusProvider.get();
    BaseActivity_MembersInjector.injectActivityLauncherBus(instance, activityLauncherBusProvider);
    BaseActivity_MembersInjector.injectLoginEventStoreObservable(instance, loginEventStoreObservableProvider);
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider);
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider);
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider);
    // From here the fields are assigned directly, the patient base fields before the screen's own
    // view model.
    instance.baseActivityViewModel = basePatientViewModelProvider.get();
    instance.titlerBus = tittleTattleMessageBusProvider.get();
    // viewModel is set last. If an earlier get throws, it stays unset, while the fields before
    // that point are already filled.
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * Sets only viewModel from a fresh get on the given provider and leaves the other fields as they
   * are. A null instance is not checked here, so the assignment throws NullPointerException.
   */
  public static void injectViewModel(
      DoctorFilterActivity instance,
      Provider<DoctorFilterPatientActivityViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
