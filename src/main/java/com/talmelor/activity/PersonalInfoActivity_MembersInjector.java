/*
 * Fills every injected field of PersonalInfoActivity from thirteen providers held as fields.
 * Fields declared in the base activity are set through BaseActivity_MembersInjector helpers, which
 * are passed the provider itself. The remaining four fields are assigned directly from
 * provider.get(). Build an instance with create or the constructor, then call injectMembers on an
 * existing activity. injectViewModel replaces only the view model field.
 */
package com.talmelor.activity;

import com.talmelor.base.activity.BaseActivity_MembersInjector;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;
import com.talmelor.core.viewmodel.PersonalInformationViewModelPatient;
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
 * Holds one Provider per injected field and is stateless beyond those references, so one instance
 * can inject any number of activities.
 */
public final class PersonalInfoActivity_MembersInjector implements MembersInjector<PersonalInfoActivity> {
  private final Provider<SubscriptionBuilder> subscriptionBuilder;

  /**
   * Three providers share the type Provider<Observable<Event>> and differ only by position.
   * Swapping them in the constructor or in create would still compile but would inject the wrong
   * streams.
   */
  private final Provider<Observable<Event>> behaviorObservable;

  private final Provider<Observable<Event>> publishObservable;

  private final Provider<BehaviorSubject<Event>> behaviourBus;

  private final Provider<PublishSubject<Event>> analyticsBus;

  private final Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBus;

  private final Provider<Observable<Event>> loginEventStoreObservable;

  private final Provider<Scheduler> scheduler;

  private final Provider<TittleTattleDbHelper> dbHelper;

  private final Provider<PermissionManager> permissionManager;

  private final Provider<BasePatientActivityViewModel> basePatientViewModel;

  private final Provider<PublishSubject<TittleTattleMessage>> tittleTattleBus;

  /**
   * Asked for a value on every injectMembers call, so whether activities share a view model
   * depends on this provider.
   */
  private final Provider<PersonalInformationViewModelPatient> personalInfoViewModel;

  public PersonalInfoActivity_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilder,
      Provider<Observable<Event>> behaviorObservable,
      Provider<Observable<Event>> publishObservable,
      Provider<BehaviorSubject<Event>> behaviourBus,
      Provider<PublishSubject<Event>> analyticsBus,
      Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBus,
      Provider<Observable<Event>> loginEventStoreObservable,
      Provider<Scheduler> scheduler,
      Provider<TittleTattleDbHelper> dbHelper,
      Provider<PermissionManager> permissionManager,
      Provider<BasePatientActivityViewModel> basePatientViewModel,
      Provider<PublishSubject<TittleTattleMessage>> tittleTattleBus,
      Provider<PersonalInformationViewModelPatient> personalInfoViewModel) {  
    // These asserts check only when assertions are enabled. Otherwise a null provider is stored
    // and fails later, when it is used during injection.
    assert subscriptionBuilder != null;
    this.subscriptionBuilder = subscriptionBuilder;
    assert behaviorObservable != null;
    this.behaviorObservable = behaviorObservable;
    assert publishObservable != null;
    this.publishObservable = publishObservable;
    assert behaviourBus != null;
    this.behaviourBus = behaviourBus;
    assert analyticsBus != null;
    this.analyticsBus = analyticsBus;
    assert activityLauncherBus != null;
    this.activityLauncherBus = activityLauncherBus;
    assert loginEventStoreObservable != null;
    this.loginEventStoreObservable = loginEventStoreObservable;
    assert scheduler != null;
    this.scheduler = scheduler;
    assert dbHelper != null;
    this.dbHelper = dbHelper;
    assert permissionManager != null;
    this.permissionManager = permissionManager;
    assert basePatientViewModel != null;
    this.basePatientViewModel = basePatientViewModel;
    assert tittleTattleBus != null;
    this.tittleTattleBus = tittleTattleBus;
    assert personalInfoViewModel != null;
    this.personalInfoViewModel = personalInfoViewModel;
  }

  /**
   * Static factory that does nothing beyond calling the constructor with the same arguments in the
   * same order.
   */
  public static MembersInjector<PersonalInfoActivity> create(
      Provider<SubscriptionBuilder> subscriptionBuilder,
      Provider<Observable<Event>> behaviorObservable,
      Provider<Observable<Event>> publishObservable,
      Provider<BehaviorSubject<Event>> behaviourBus,
      Provider<PublishSubject<Event>> analyticsBus,
      Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBus,
      Provider<Observable<Event>> loginEventStoreObservable,
      Provider<Scheduler> scheduler,
      Provider<TittleTattleDbHelper> dbHelper,
      Provider<PermissionManager> permissionManager,
      Provider<BasePatientActivityViewModel> basePatientViewModel,
      Provider<PublishSubject<TittleTattleMessage>> tittleTattleBus,
      Provider<PersonalInformationViewModelPatient> personalInfoViewModel) {
    return new PersonalInfoActivity_MembersInjector(
        subscriptionBuilder,
        behaviorObservable,
        publishObservable,
        behaviourBus,
        analyticsBus,
        activityLauncherBus,
        loginEventStoreObservable,
        scheduler,
        dbHelper,
        permissionManager,
        basePatientViewModel,
        tittleTattleBus,
        personalInfoViewModel);
  }

  @Override
  public final void injectMembers(PersonalInfoActivity instance) {  
    // Unlike the constructor's asserts, this null check always runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    BaseActivity_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilder);
    BaseActivity_MembersInjector.injectAppBehaviorObservable(instance, behaviorObservable);
    BaseActivity_MembersInjector.injectAppPublishObservable(instance, publishObservable);
    BaseActivity_MembersInjector.injectAppBehaviourBus(instance, behaviourBus);
    // analyticsBus, baseActivityViewModel, titlerBus and personalInfoViewModel are assigned here
    // directly from get(), rather than through base-class helpers. The activity field titlerBus
    // receives the tittleTattleBus provider's value.
    instance.analyticsBus = analyticsBus.get();
    BaseActivity_MembersInjector.injectActivityLauncherBus(instance, activityLauncherBus);
    BaseActivity_MembersInjector.injectLoginEventStoreObservable(
        instance, loginEventStoreObservable);
    BaseActivity_MembersInjector.injectScheduler(instance, scheduler);
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelper);
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager);
    instance.baseActivityViewModel = basePatientViewModel.get();
    instance.titlerBus = tittleTattleBus.get();
    instance.personalInfoViewModel = personalInfoViewModel.get();
  }

  /**
   * Sets only the view model field, leaving every other injected field untouched.
   */
  public static void injectViewModel(
      PersonalInfoActivity instance, Provider<PersonalInformationViewModelPatient> viewModelProvider) {
    instance.personalInfoViewModel = viewModelProvider.get();
  }
}
