/*
 * Fills the dependency fields of a BaseActivity from Dagger Provider objects. The Providers are
 * captured once, through the constructor or the create factory, and each injectMembers call asks
 * every Provider for a value and writes it straight into the matching field of the given activity.
 * The static inject methods each set one field from a Provider the caller passes in, without
 * needing an injector instance. Because fields are assigned directly from outside BaseActivity,
 * those fields cannot be private.
 */
package com.talmelor.base.activity;

import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.event.Event;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Each Provider is final and set only in the constructor; get() is called anew on every
   * injection, so whether two activities receive the same object is decided by the Provider, not
   * here.
   */
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  /**
   * This and appPublishObservableProvider share the type Observable<Event>, so only their position
   * in the constructor tells them apart; swapping the arguments would still compile but wire the
   * streams into the wrong fields.
   */
  private final Provider<Observable<Event>> appBehaviorObservableProvider;

  private final Provider<Observable<Event>> appPublishObservableProvider;

  private final Provider<BehaviorSubject<Event>> appBehaviourBusProvider;

  private final Provider<PublishSubject<Event>> analyticsBusProvider;

  private final Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBusProvider;

  /**
   * A third Observable<Event> Provider, likewise matched purely by argument position.
   */
  private final Provider<Observable<Event>> loginEventStoreObservableProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<TittleTattleDbHelper> dbHelperProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Arguments must arrive in this exact order, since three of them have identical types and the
   * compiler cannot catch a mix-up.
   */
  public BaseActivity_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<Observable<Event>> appBehaviorObservableProvider,
      Provider<Observable<Event>> appPublishObservableProvider,
      Provider<BehaviorSubject<Event>> appBehaviourBusProvider,
      Provider<PublishSubject<Event>> analyticsBusProvider,
      Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBusProvider,
      Provider<Observable<Event>> loginEventStoreObservableProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<TittleTattleDbHelper> dbHelperProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null Provider is stored
    // and the failure surfaces later as a NullPointerException inside injectMembers.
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
  }

  /**
   * Forwards to the constructor with unchanged argument order and returns the MembersInjector
   * interface type, so callers need not name this class.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<Observable<Event>> appBehaviorObservableProvider,
      Provider<Observable<Event>> appPublishObservableProvider,
      Provider<BehaviorSubject<Event>> appBehaviourBusProvider,
      Provider<PublishSubject<Event>> analyticsBusProvider,
      Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBusProvider,
      Provider<Observable<Event>> loginEventStoreObservableProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<TittleTattleDbHelper> dbHelperProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new BaseActivity_MembersInjector(
        subscriptionBuilderProvider,
        appBehaviorObservableProvider,
        appPublishObservableProvider,
        appBehaviourBusProvider,
        analyticsBusProvider,
        activityLauncherBusProvider,
        loginEventStoreObservableProvider,
        schedulerProvider,
        dbHelperProvider,
        permissionManagerProvider);
  }

  @Override
  public final void injectMembers(BaseActivity instance) {
    // Rejects a null target up front, before any Provider's get() is called, so no dependency is
    // created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in constructor-argument order; if one get() throws, earlier fields are
    // already set and later ones keep their previous values.
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.appBehaviorObservable = appBehaviorObservableProvider.get();
    instance.appPublishObservable = appPublishObservableProvider.get();
    instance.appBehaviourBus = appBehaviourBusProvider.get();
    instance.analyticsBus = analyticsBusProvider.get();
    instance.activityLauncherBus = activityLauncherBusProvider.get();
    instance.loginEventStoreObservable = loginEventStoreObservableProvider.get();
    instance.scheduler = schedulerProvider.get();
    instance.dbHelper = dbHelperProvider.get();
    instance.permissionManager = permissionManagerProvider.get();
  }

  /**
   * Uses the Provider passed in rather than any injector field, and has no null check: with a null
   * instance, Java evaluates get() first and only then throws NullPointerException at the
   * assignment.
   */
  public static void injectSubscriptionBuilder(
      BaseActivity instance, Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
  }

  public static void injectAppBehaviorObservable(
      BaseActivity instance, Provider<Observable<Event>> appBehaviorObservableProvider) {
    instance.appBehaviorObservable = appBehaviorObservableProvider.get();
  }

  public static void injectAppPublishObservable(
      BaseActivity instance, Provider<Observable<Event>> appPublishObservableProvider) {
    instance.appPublishObservable = appPublishObservableProvider.get();
  }

  public static void injectAppBehaviourBus(
      BaseActivity instance, Provider<BehaviorSubject<Event>> appBehaviourBusProvider) {
    // Calling any of these helpers after injectMembers overwrites the value it already set for
    // that field.
    instance.appBehaviourBus = appBehaviourBusProvider.get();
  }

  public static void injectActivityLauncherBus(
      BaseActivity instance,
      Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBusProvider) {
    instance.activityLauncherBus = activityLauncherBusProvider.get();
  }

  public static void injectLoginEventStoreObservable(
      BaseActivity instance, Provider<Observable<Event>> loginEventStoreObservableProvider) {
    instance.loginEventStoreObservable = loginEventStoreObservableProvider.get();
  }

  /**
   * The Scheduler is stored as given; nothing here decides which thread it runs work on.
   */
  public static void injectScheduler(BaseActivity instance, Provider<Scheduler> schedulerProvider) {
    instance.scheduler = schedulerProvider.get();
  }

  public static void injectDbHelper(
      BaseActivity instance, Provider<TittleTattleDbHelper> dbHelperProvider) {
    instance.dbHelper = dbHelperProvider.get();
  }

  public static void injectPermissionManager(
      BaseActivity instance, Provider<PermissionManager> permissionManagerProvider) {
    // Like the other single-field helpers, this replaces whatever permissionManager held with a
    // fresh get() result.
    instance.permissionManager = permissionManagerProvider.get();
  }
}
