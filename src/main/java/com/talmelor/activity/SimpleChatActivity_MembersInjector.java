/*
 * Fills the injectable fields of the chat activity from eleven providers. The constructor or
 * create stores each provider. injectMembers then calls get on each provider and assigns the
 * result. Base-activity fields go through the base activity's static injectors, while analyticsBus
 * and viewModel are assigned directly. Because get runs on every injectMembers call, whether two
 * activities share an object depends on how each provider is scoped.
 */
package com.talmelor.activity;

import com.talmelor.base.activity.BaseActivity_MembersInjector;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.SimpleChatViewModel;
import com.talmelor.event.Event;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class SimpleChatActivity_MembersInjector
    implements MembersInjector<SimpleChatActivity> {
  /**
   * Providers are held rather than values, so nothing is created until injectMembers runs.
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

  private final Provider<SimpleChatViewModel> viewModel;

  public SimpleChatActivity_MembersInjector(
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
      Provider<SimpleChatViewModel> viewModel) {
    // These asserts only fire when assertions are enabled. Otherwise a null provider is accepted
    // here and fails later with a NullPointerException when injectMembers calls get on it.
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
    assert viewModel != null;
    this.viewModel = viewModel;
  }

  /**
   * Arguments must follow the constructor's order. Three of them share the type
   * Provider<Observable<Event>>, so swapping appBehaviorObservable, appPublishObservable or
   * loginEventStoreObservable would compile but wire the wrong stream.
   */
  public static MembersInjector<SimpleChatActivity> create(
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
      Provider<SimpleChatViewModel> viewModel) {
    return new SimpleChatActivity_MembersInjector(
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
        viewModel);
  }

  @Override
  public final void injectMembers(SimpleChatActivity instance) {
    // A null activity is rejected before any provider is called, so no objects are created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then the fields declared by the chat activity, following
    // the class hierarchy.
    BaseActivity_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilder);
    BaseActivity_MembersInjector.injectAppBehaviorObservable(instance, appBehaviorObservable);
    BaseActivity_MembersInjector.injectAppPublishObservable(instance, appPublishObservable);
    BaseActivity_MembersInjector.injectAppBehaviourBus(instance, appBehaviourBus);
    // analyticsBus is set by direct field access rather than a base injector, so that field must
    // stay visible from this package.
    instance.analyticsBus = analyticsBus.get();
    BaseActivity_MembersInjector.injectActivityLauncherBus(instance, activityLauncherBus);
    BaseActivity_MembersInjector.injectLoginEventStoreObservable(
        instance, loginEventStoreObservable);
    BaseActivity_MembersInjector.injectScheduler(instance, scheduler);
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelper);
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager);
    // This is the object getViewModel returns and onCreate drives, so it must be set before
    // onCreate uses it.
    instance.viewModel = viewModel.get();
  }

  /**
   * Sets only the view model and leaves every other field untouched; injectMembers does not call
   * it.
   */
  public static void injectViewmodel(
      SimpleChatActivity instance, Provider<SimpleChatViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
