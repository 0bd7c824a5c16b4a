/*
 * Injects an EditProfileActivity by storing thirteen providers and, in injectMembers, writing a
 * value from each into the activity. The first twelve fill the same inherited fields as the
 * medical-history injector, through BaseActivity_MembersInjector helpers or direct field writes.
 * The last one sets the activity's viewModel field from the EditProfileViewModelPatient provider.
 */
package com.talmelor.activity;

import com.talmelor.base.activity.BaseActivity_MembersInjector;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;
import com.talmelor.core.viewmodel.EditProfileViewModelPatient;
import com.talmelor.event.Event;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Holds only final providers, so one injector can be reused across activity instances.
 */
public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
  private final Provider<Observable<Event>> behaviorObservableProvider;
  private final Provider<Observable<Event>> publishObservableProvider;
  private final Provider<BehaviorSubject<Event>> behaviourBusProvider;
  private final Provider<PublishSubject<Event>> analyticsBusProvider;
  private final Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBusProvider;
  private final Provider<Observable<Event>> loginEventStoreObservableProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<TittleTattleDbHelper> dbHelperProvider;
  private final Provider<PermissionManager> permissionManagerProvider;
  private final Provider<BasePatientActivityViewModel> basePatientViewModelProvider;
  private final Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBusProvider;
  /**
   * This is the only provider type that differs from the medical-history injector, and its value
   * goes to instance.viewModel.
   */
  private final Provider<EditProfileViewModelPatient> editProfileViewModelProvider;

  /**
   * Java asserts are off unless enabled, so these checks may not run. A null provider would then
   * surface as a NullPointerException inside injectMembers.
   */
  public EditProfileActivity_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<Observable<Event>> behaviorObservableProvider,
      Provider<Observable<Event>> publishObservableProvider,
      Provider<BehaviorSubject<Event>> behaviourBusProvider,
      Provider<PublishSubject<Event>> analyticsBusProvider,
      Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBusProvider,
      Provider<Observable<Event>> loginEventStoreObservableProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<TittleTattleDbHelper> dbHelperProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<BasePatientActivityViewModel> basePatientViewModelProvider,
      Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBusProvider,
      Provider<EditProfileViewModelPatient> editProfileViewModelProvider) {
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert behaviorObservableProvider != null;
    this.behaviorObservableProvider = behaviorObservableProvider;
    assert publishObservableProvider != null;
    this.publishObservableProvider = publishObservableProvider;
    assert behaviourBusProvider != null;
    this.behaviourBusProvider = behaviourBusProvider;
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
    assert editProfileViewModelProvider != null;
    this.editProfileViewModelProvider = editProfileViewModelProvider;
  }

  /**
   * Passes all thirteen arguments through by position. Callers must keep the parameter order,
   * because providers of identical type, such as the Observable<Event> ones, can be swapped
   * without a compile error.
   */
  public static MembersInjector<EditProfileActivity> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<Observable<Event>> behaviorObservableProvider,
      Provider<Observable<Event>> publishObservableProvider,
      Provider<BehaviorSubject<Event>> behaviourBusProvider,
      Provider<PublishSubject<Event>> analyticsBusProvider,
      Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBusProvider,
      Provider<Observable<Event>> loginEventStoreObservableProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<TittleTattleDbHelper> dbHelperProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<BasePatientActivityViewModel> basePatientViewModelProvider,
      Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBusProvider,
      Provider<EditProfileViewModelPatient> editProfileViewModelProvider) {
    return new EditProfileActivity_MembersInjector(subscriptionBuilderProvider, behaviorObservableProvider, publishObservableProvider, behaviourBusProvider, analyticsBusProvider, activityLauncherBusProvider, loginEventStoreObservableProvider, schedulerProvider, dbHelperProvider, permissionManagerProvider, basePatientViewModelProvider, tittleTattleMessageBusProvider, editProfileViewModelProvider);
  }

  /**
   * Base helpers and direct writes run first, ending with viewModel. The activity must not read
   * any of these fields before this method returns.
   */
  @Override
  public final void injectMembers(EditProfileActivity instance) {
    // Rejects null up front with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
    BaseActivity_MembersInjector.injectAppBehaviorObservable(instance, behaviorObservableProvider);
    BaseActivity_MembersInjector.injectAppPublishObservable(instance, publishObservableProvider);
    BaseActivity_MembersInjector.injectAppBehaviourBus(instance, behaviourBusProvider);
    instance.analyticsBus = analyticsBusProvider.get();
    BaseActivity_MembersInjector.injectActivityLauncherBus(instance, activityLauncherBusProvider);
    BaseActivity_MembersInjector.injectLoginEventStoreObservable(instance, loginEventStoreObservableProvider);
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider);
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider);
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider);
    instance.baseActivityViewModel = basePatientViewModelProvider.get();
    instance.titlerBus = tittleTattleMessageBusProvider.get();
    // viewModel is written directly, so it must not be private and must be visible from
    // com.talmelor.activity.
    instance.viewModel = editProfileViewModelProvider.get();
  }
}
