/*
 * Fills a HelpActivity's injected fields from twelve providers held by this injector. The
 * constructor, reached through create, stores each provider. injectMembers first rejects a null
 * activity. It then passes most providers to the matching static methods of the base activity's
 * injector, and assigns four fields directly from get(). The permission manager provider is used
 * twice: once for the base activity's injector and once for HelpActivity's own field.
 */
package com.talmelor.activity;

import com.talmelor.base.activity.BaseActivity_MembersInjector;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.SubscriptionBuilder;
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

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  /**
   * Each field holds a provider rather than a value. Every get() in injectMembers is a fresh
   * request, and the provider's scope decides whether the same instance comes back.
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
  private final Provider<BasePatientActivityViewModel> basePatientActivityViewModel;
  private final Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBus;

  public HelpActivity_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilder,
      Provider<Observable<Event>> appBehaviorObservable,
      Provider<Observable<Event>> appPublishObservable,
      Provider<BehaviorSubject<Event>> appBehaviourBus,
      Provider<PublishSubject<Event>> analyticsBus,
      Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBus,
      Provider<Observable<Event>> loginEventStoreObservable,
      Provider<Scheduler> scheduler,
      Provider<TittleTattleDbHelper> dbHelper,
      Provider<PermissionManager> permissionManager,
      Provider<BasePatientActivityViewModel> basePatientActivityViewModel,
      Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBus) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored as is and fails later at get() or in a base injector.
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
    assert basePatientActivityViewModel != null;
    this.basePatientActivityViewModel = basePatientActivityViewModel;
    assert tittleTattleMessageBus != null;
    this.tittleTattleMessageBus = tittleTattleMessageBus;
  }

  /**
   * The static factory passes its arguments to the constructor in the same order. Swapping two
   * providers of the same type, such as the three Observable<Event> ones, would still compile but
   * inject the wrong objects.
   */
  public static MembersInjector<HelpActivity> create(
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
      Provider<BasePatientActivityViewModel> basePatientActivityViewModel,
      Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBus) {
    return new HelpActivity_MembersInjector(subscriptionBuilder, appBehaviorObservable, appPublishObservable, appBehaviourBus, analyticsBus, activityLauncherBus, loginEventStoreObservable, scheduler, dbHelper, permissionManager, basePatientActivityViewModel, tittleTattleMessageBus);
  }

  @Override
  public final void injectMembers(HelpActivity instance) {
    // Fails fast with a clear message, rather than a later NullPointerException from the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set by the base activity's injector, which receives the provider itself
    // and not an instance.
    BaseActivity_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilder);
    BaseActivity_MembersInjector.injectAppBehaviorObservable(instance, appBehaviorObservable);
    BaseActivity_MembersInjector.injectAppPublishObservable(instance, appPublishObservable);
    BaseActivity_MembersInjector.injectAppBehaviourBus(instance, appBehaviourBus);
    // This inherited field is assigned directly from the provider instead of through a base
    // injector method.
    instance.analyticsBus = analyticsBus.get();
    BaseActivity_MembersInjector.injectActivityLauncherBus(instance, activityLauncherBus);
    BaseActivity_MembersInjector.injectLoginEventStoreObservable(instance, loginEventStoreObservable);
    BaseActivity_MembersInjector.injectScheduler(instance, scheduler);
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelper);
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager);
    // The view model and message bus are fetched and written straight onto the activity's fields.
    instance.baseActivityViewModel = basePatientActivityViewModel.get();
    instance.titlerBus = tittleTattleMessageBus.get();
    // This sets HelpActivity's own permissionManager field with a second get(), apart from the
    // base-class injection above.
    instance.permissionManager = permissionManager.get();
  }

  /**
   * Sets only HelpActivity's own permissionManager field from the provider and leaves inherited
   * fields untouched.
   */
  public static void injectPermissionManager(HelpActivity instance,
      Provider<PermissionManager> permissionManager) {
    instance.permissionManager = permissionManager.get();
  }
}
