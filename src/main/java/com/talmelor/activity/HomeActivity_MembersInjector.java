/*
 * Sets the injectable fields of a HomeActivity from fifteen Dagger providers held by one injector
 * instance. The constructor, reached through create, stores the providers in a fixed order. Later,
 * injectMembers takes a value from every provider and writes it into the activity. Fields handled
 * by the static BaseActivity_MembersInjector helpers are written first, then values are assigned
 * directly onto the instance, ending with the three home-screen fields. The three public static
 * inject methods each set one of those home-screen fields without building the whole injector.
 */
package com.talmelor.activity;

import com.talmelor.base.activity.BaseActivity_MembersInjector;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.notification.AutoCreditNotificationHandler;
import com.talmelor.core.notification.ContentNotificationHandler;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;
import com.talmelor.core.viewmodel.HomePatientActivityViewModel;
import com.talmelor.event.Event;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Providers are stored rather than values, so get only runs at injection time. Each
   * injectMembers call asks every provider again, either directly or through a helper. Whether
   * that yields a shared object or a new one depends on how the provider is bound.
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

  /**
   * Assigned to the field baseActivityViewModel, not to a field with this name.
   */
  private final Provider<BasePatientActivityViewModel> basePatientViewModel;

  /**
   * Written into the instance field titlerBus.
   */
  private final Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBus;

  /**
   * Feeds homeViewModel, the same field that injectViewModel writes.
   */
  private final Provider<HomePatientActivityViewModel> homePatientViewModel;

  /**
   * Feeds the contentNotificationHandler field; injectContentNotificationHandler writes the same
   * field.
   */
  private final Provider<ContentNotificationHandler> contentNotificationHandler;

  private final Provider<AutoCreditNotificationHandler> autoCreditNotificationHandler;

  /**
   * Parameter order must match create and its positional call. Three parameters share the type
   * Provider<Observable<Event>>, so swapping any two of them still compiles but wires the wrong
   * stream into the activity.
   */
  public HomeActivity_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilder,
      Provider<Observable<Event>> appBehaviorObservable,
      Provider<Observable<Event>> appPublishObservable,
      Provider<BehaviorSubject<Event>> appBehaviourBus,
      Provider<PublishSubject<Event>> analyticsBus,
      Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBus,
      Provider<Observable<Event>> loginEventStoreObservable,
      Provider<Scheduler> scheduler,
      Provider<TittleTattleDbHelper> dbHelper,
      Provider<PermissionManager> permissionManager,
      Provider<BasePatientActivityViewModel> basePatientViewModel,
      Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBus,
      Provider<HomePatientActivityViewModel> homePatientViewModel,
      Provider<ContentNotificationHandler> contentNotificationHandler,
      Provider<AutoCreditNotificationHandler> autoCreditNotificationHandler) {
    // assert only runs when assertions are enabled. With them off, a null provider is stored
    // silently and only fails once injectMembers reaches it.
    assert subscriptionBuilder != null;
    this.subscriptionBuilder = subscriptionBuilder;
    assert appBehaviorObservable != null;
    this.appBehaviorObservable = appBehaviorObservable;
    assert appPublishObservable != null;
    this.appPublishObservable = appPublishObservable;
    assert appBehaviourBus != null;
    this.appBehaviourBus = appBehaviourBus;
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
    assert tittleTattleMessageBus != null;
    this.tittleTattleMessageBus = tittleTattleMessageBus;
    assert homePatientViewModel != null;
    this.homePatientViewModel = homePatientViewModel;
    assert contentNotificationHandler != null;
    this.contentNotificationHandler = contentNotificationHandler;
    assert autoCreditNotificationHandler != null;
    this.autoCreditNotificationHandler = autoCreditNotificationHandler;
  }

  /**
   * Static factory that forwards every argument unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<SubscriptionBuilder> subscriptionBuilder,
      Provider<Observable<Event>> appBehaviorObservable,
      Provider<Observable<Event>> appPublishObservable,
      Provider<BehaviorSubject<Event>> appBehaviourBus,
      Provider<PublishSubject<Event>> analyticsBus,
      Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBus,
      Provider<Observable<Event>> loginEventStoreObservable,
      Provider<Scheduler> scheduler,
      Provider<TittleTattleDbHelper> dbHelper,
      Provider<PermissionManager> permissionManager,
      Provider<BasePatientActivityViewModel> basePatientViewModel,
      Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBus,
      Provider<HomePatientActivityViewModel> homePatientViewModel,
      Provider<ContentNotificationHandler> contentNotificationHandler,
      Provider<AutoCreditNotificationHandler> autoCreditNotificationHandler) {
    return new HomeActivity_MembersInjector(
        subscriptionBuilder,
        appBehaviorObservable,
        appPublishObservable,
        appBehaviourBus,
        analyticsBus,
        activityLauncherBus,
        loginEventStoreObservable,
        scheduler,
        dbHelper,
        permissionManager,
        basePatientViewModel,
        tittleTattleMessageBus,
        homePatientViewModel,
        contentNotificationHandler,
        autoCreditNotificationHandler);
  }

  @Override
  public final void injectMembers(HomeActivity instance) {
    // Rejects a null activity before any provider is touched, so a failed call never asks a
    // provider for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields handled by BaseActivity_MembersInjector come first; each helper receives the provider
    // itself rather than a value.
    BaseActivity_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilder);
    BaseActivity_MembersInjector.injectAppBehaviorObservable(instance, appBehaviorObservable);
    BaseActivity_MembersInjector.injectAppPublishObservable(instance, appPublishObservable);
    BaseActivity_MembersInjector.injectAppBehaviourBus(instance, appBehaviourBus);
    // analyticsBus sits between two helper calls but is assigned straight from its provider rather
    // than through a helper.
    instance.analyticsBus = analyticsBus.get();
    BaseActivity_MembersInjector.injectActivityLauncherBus(instance, activityLauncherBus);
    BaseActivity_MembersInjector.injectLoginEventStoreObservable(
        instance, loginEventStoreObservable);
    BaseActivity_MembersInjector.injectScheduler(instance, scheduler);
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelper);
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager);
    // From here on, values are read with get and stored directly on the activity. Note the renamed
    // targets: basePatientViewModel goes into baseActivityViewModel and tittleTattleMessageBus
    // into titlerBus.
    instance.baseActivityViewModel = basePatientViewModel.get();
    instance.titlerBus = tittleTattleMessageBus.get();
    // The home-screen fields are set last, after every field reached through the base helpers is
    // in place.
    instance.homeViewModel = homePatientViewModel.get();
    instance.contentNotificationHandler = contentNotificationHandler.get();
    instance.autoCreditNotificationHandler = autoCreditNotificationHandler.get();
  }

  /**
   * Sets only homeViewModel, with one get call on the given provider; every other field is left as
   * it was.
   */
  public static void injectViewModel(
      HomeActivity instance, Provider<HomePatientActivityViewModel> viewModel) {
    instance.homeViewModel = viewModel.get();
  }

  /**
   * Sets only contentNotificationHandler from one get call on the given provider.
   */
  public static void injectContentNotificationHandler(
      HomeActivity instance, Provider<ContentNotificationHandler> provider) {
    instance.contentNotificationHandler = provider.get();
  }

  /**
   * Sets only autoCreditNotificationHandler from one get call on the given provider.
   */
  public static void injectAutoCreditNotificationHandler(
      HomeActivity instance, Provider<AutoCreditNotificationHandler> provider) {
    instance.autoCreditNotificationHandler = provider.get();
  }
}
