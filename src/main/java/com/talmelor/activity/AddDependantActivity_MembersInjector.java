/*
 * Dagger members injector for AddDependantActivity. The constructor stores thirteen providers, and
 * get() is called on them only in injectMembers, so instances are resolved at injection time.
 * injectMembers sets base-class fields through BaseActivity_MembersInjector's static helpers. It
 * assigns analyticsBus, baseActivityViewModel, titlerBus and viewModel directly. injectViewModel
 * sets the view model alone.
 */
package com.talmelor.activity;

import com.talmelor.base.activity.BaseActivity_MembersInjector;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.AddDependentViewModelPatient;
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

public final class AddDependantActivity_MembersInjector implements MembersInjector<AddDependantActivity> {
  /**
   * Each provider's get() runs once per injectMembers call. Whether it returns a shared or a new
   * instance depends on the provider's binding.
   */
  private final Provider<SubscriptionBuilder> subscriptionBuilder;
  private final Provider<Observable<Event>> appBehaviorObservable;
  private final Provider<Observable<Event>> appPublishObservable;
  private final Provider<BehaviorSubject<Event>> appBehaviourBus;
  private final Provider<PublishSubject<Event>> analyticsBus;
  private final Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBus;
  private final Provider<Observable<Event>> loginEventStoreObservable;
  private final Provider<Scheduler> scheduler;
  private final Provider<TittleTattleDbHelper> dbHelper;
  private final Provider<PermissionManager> permissionManager;
  private final Provider<BasePatientActivityViewModel> basePatientViewModel;
  private final Provider<PublishSubject<TittleTattleMessage>> tittleTattleBus;
  private final Provider<AddDependentViewModelPatient> viewModel;

  /**
   * The parameter order matches create and the field assignments below; swapping two providers of
   * the same generic type would compile but inject the wrong object.
   */
  public AddDependantActivity_MembersInjector(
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
      Provider<AddDependentViewModelPatient> viewModelProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, at its get() call inside injectMembers.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilder = subscriptionBuilderProvider;
    assert appBehaviorObservableProvider != null;
    this.appBehaviorObservable = appBehaviorObservableProvider;
    assert appPublishObservableProvider != null;
    this.appPublishObservable = appPublishObservableProvider;
    assert appBehaviourBusProvider != null;
    this.appBehaviourBus = appBehaviourBusProvider;
    assert analyticsBusProvider != null;
    this.analyticsBus = analyticsBusProvider;
    assert activityLauncherBusProvider != null;
    this.activityLauncherBus = activityLauncherBusProvider;
    assert loginEventStoreObservableProvider != null;
    this.loginEventStoreObservable = loginEventStoreObservableProvider;
    assert schedulerProvider != null;
    this.scheduler = schedulerProvider;
    assert dbHelperProvider != null;
    this.dbHelper = dbHelperProvider;
    assert permissionManagerProvider != null;
    this.permissionManager = permissionManagerProvider;
    assert basePatientViewModelProvider != null;
    this.basePatientViewModel = basePatientViewModelProvider;
    assert tittleTattleBusProvider != null;
    this.tittleTattleBus = tittleTattleBusProvider;
    assert viewModelProvider != null;
    this.viewModel = viewModelProvider;
  }

  /**
   * Static factory that passes every provider unchanged to the constructor.
   */
  public static MembersInjector<AddDependantActivity> create(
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
      Provider<AddDependentViewModelPatient> viewModelProvider) {  
    return new AddDependantActivity_MembersInjector(subscriptionBuilderProvider, appBehaviorObservableProvider, appPublishObservableProvider, appBehaviourBusProvider, analyticsBusProvider, activityLauncherBusProvider, loginEventStoreObservableProvider, schedulerProvider, dbHelperProvider, permissionManagerProvider, basePatientViewModelProvider, tittleTattleBusProvider, viewModelProvider);
  }

  @Override
  public final void injectMembers(AddDependantActivity instance) {
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared in the base activity are set through the base injector's static methods.
    // Each such helper receives the provider itself.
    BaseActivity_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilder);
    BaseActivity_MembersInjector.injectAppBehaviorObservable(instance, appBehaviorObservable);
    BaseActivity_MembersInjector.injectAppPublishObservable(instance, appPublishObservable);
    BaseActivity_MembersInjector.injectAppBehaviourBus(instance, appBehaviourBus);
    // analyticsBus is assigned here directly from the provider instead of through a base helper.
    instance.analyticsBus = analyticsBus.get();
    BaseActivity_MembersInjector.injectActivityLauncherBus(instance, activityLauncherBus);
    BaseActivity_MembersInjector.injectLoginEventStoreObservable(instance, loginEventStoreObservable);
    BaseActivity_MembersInjector.injectScheduler(instance, scheduler);
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelper);
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager);
    instance.baseActivityViewModel = basePatientViewModel.get();
    instance.titlerBus = tittleTattleBus.get();
    // viewModel is set last. AddDependantActivity.onCreate dereferences it, so injection must
    // finish before that point.
    instance.viewModel = viewModel.get();
  }

  /**
   * Sets only viewModel, leaving every other field as it was.
   */
  public static void injectViewModel(AddDependantActivity instance, Provider<AddDependentViewModelPatient> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
