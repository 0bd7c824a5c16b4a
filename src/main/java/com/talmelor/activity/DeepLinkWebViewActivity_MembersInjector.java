/*
 * Injects the BaseActivity dependencies into a DeepLinkWebViewActivity. The constructor, or the
 * static create factory that only calls it, stores one Provider per dependency. injectMembers then
 * takes a value from each provider when it runs and writes it into the activity, mostly through
 * the static helpers of BaseActivity_MembersInjector. The injector reads nothing from the activity
 * and holds no state besides the providers, so one instance can inject any number of activities.
 */
package com.talmelor.activity;

import com.talmelor.base.activity.BaseActivity_MembersInjector;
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

/**
 * Fills only the BaseActivity fields; DeepLinkWebViewActivity has no view model of its own.
 */
public final class DeepLinkWebViewActivity_MembersInjector
    implements MembersInjector<DeepLinkWebViewActivity> {
  /**
   * Each field holds the provider rather than the value, so every injectMembers call fetches
   * again; whether that yields a shared or a fresh object depends on how the provider is bound.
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

  public DeepLinkWebViewActivity_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilder,
      Provider<Observable<Event>> appBehaviorObservable,
      Provider<Observable<Event>> appPublishObservable,
      Provider<BehaviorSubject<Event>> appBehaviourBus,
      Provider<PublishSubject<Event>> analyticsBus,
      Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBus,
      Provider<Observable<Event>> loginEventStoreObservable,
      Provider<Scheduler> scheduler,
      Provider<TittleTattleDbHelper> dbHelper,
      Provider<PermissionManager> permissionManager) {
    // These asserts run only when assertions are enabled at runtime. Otherwise a null provider is
    // stored silently and fails only later, when injectMembers uses it.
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
  }

  /**
   * Static factory taking the constructor's parameters in the same order. Three of them share the
   * type Provider<Observable<Event>>, so swapping two of those would still compile but would
   * inject the wrong stream.
   */
  public static MembersInjector<DeepLinkWebViewActivity> create(
      Provider<SubscriptionBuilder> subscriptionBuilder,
      Provider<Observable<Event>> appBehaviorObservable,
      Provider<Observable<Event>> appPublishObservable,
      Provider<BehaviorSubject<Event>> appBehaviourBus,
      Provider<PublishSubject<Event>> analyticsBus,
      Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBus,
      Provider<Observable<Event>> loginEventStoreObservable,
      Provider<Scheduler> scheduler,
      Provider<TittleTattleDbHelper> dbHelper,
      Provider<PermissionManager> permissionManager) {
    return new DeepLinkWebViewActivity_MembersInjector(
        subscriptionBuilder,
        appBehaviorObservable,
        appPublishObservable,
        appBehaviourBus,
        analyticsBus,
        activityLauncherBus,
        loginEventStoreObservable,
        scheduler,
        dbHelper,
        permissionManager);
  }

  @Override
  public final void injectMembers(DeepLinkWebViewActivity instance) {
    // A null activity fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Dependencies are set in constructor order, and each helper is handed the provider itself
    // rather than a value.
    BaseActivity_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilder);
    BaseActivity_MembersInjector.injectAppBehaviorObservable(instance, appBehaviorObservable);
    BaseActivity_MembersInjector.injectAppPublishObservable(instance, appPublishObservable);
    BaseActivity_MembersInjector.injectAppBehaviourBus(instance, appBehaviourBus);
    // analyticsBus is the one dependency written straight into the field, with the provider's
    // value fetched here rather than inside a helper.
    instance.analyticsBus = analyticsBus.get();
    BaseActivity_MembersInjector.injectActivityLauncherBus(instance, activityLauncherBus);
    BaseActivity_MembersInjector.injectLoginEventStoreObservable(
        instance, loginEventStoreObservable);
    BaseActivity_MembersInjector.injectScheduler(instance, scheduler);
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelper);
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager);
  }
}
