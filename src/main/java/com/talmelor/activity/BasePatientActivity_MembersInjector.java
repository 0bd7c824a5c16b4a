/*
 * Fills the injectable fields of an existing BasePatientActivity from twelve providers captured at
 * construction. create only wraps the constructor. injectMembers calls get() on each provider once
 * per call: nine providers are handed to BaseActivity_MembersInjector helpers as providers, while
 * analyticsBus, baseActivityViewModel and titlerBus are assigned directly.
 * injectBaseActivityViewModel and injectTitlerBus each set one field of this class from a supplied
 * provider and leave the rest alone.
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

public final class BasePatientActivity_MembersInjector implements MembersInjector<BasePatientActivity> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  /**
   * This provider, appPublishObservable and loginEventStoreObservable all have type
   * Provider<Observable<Event>>, so argument position alone keeps them apart in the constructor
   * and in create.
   */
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
   * Supplies the view model that BasePatientActivity delegates refresh and logout to.
   */
  private final Provider<BasePatientActivityViewModel> baseActivityViewModel;

  /**
   * Supplies the bus BasePatientActivity reads under the name titler in onCreate.
   */
  private final Provider<PublishSubject<TittleTattleMessage>> titlerBus;

  public BasePatientActivity_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<Observable<Event>> appBehaviorObservable,
      Provider<Observable<Event>> appPublishObservable,
      Provider<BehaviorSubject<Event>> appBehaviourBus,
      Provider<PublishSubject<Event>> analyticsBus,
      Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBus,
      Provider<Observable<Event>> loginEventStoreObservable,
      Provider<Scheduler> scheduler,
      Provider<TittleTattleDbHelper> dbHelper,
      Provider<PermissionManager> permissionManager,
      Provider<BasePatientActivityViewModel> baseActivityViewModel,
      Provider<PublishSubject<TittleTattleMessage>> titlerBus) {  
    // With assertions disabled these checks are skipped, and a null provider is stored until
    // injectMembers dereferences it.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;  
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
    assert baseActivityViewModel != null;
    this.baseActivityViewModel = baseActivityViewModel;  
    assert titlerBus != null;
    this.titlerBus = titlerBus;
  }

  public static MembersInjector<BasePatientActivity> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<Observable<Event>> appBehaviorObservable,
      Provider<Observable<Event>> appPublishObservable,
      Provider<BehaviorSubject<Event>> appBehaviourBus,
      Provider<PublishSubject<Event>> analyticsBus,
      Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBus,
      Provider<Observable<Event>> loginEventStoreObservable,
      Provider<Scheduler> scheduler,
      Provider<TittleTattleDbHelper> dbHelper,
      Provider<PermissionManager> permissionManager,
      Provider<BasePatientActivityViewModel> baseActivityViewModel,
      Provider<PublishSubject<TittleTattleMessage>> titlerBus) { 
    // Passes the twelve providers through in constructor order, so each call returns a new
    // injector over them.
    return new BasePatientActivity_MembersInjector(subscriptionBuilderProvider, appBehaviorObservable, appPublishObservable, appBehaviourBus, analyticsBus, activityLauncherBus, loginEventStoreObservable, scheduler, dbHelper, permissionManager, baseActivityViewModel, titlerBus);
  }

  @Override
  public final void injectMembers(BasePatientActivity instance) {  
    // Rejects a null activity before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // Each call asks every provider again, so injecting the same activity twice overwrites the
      // fields with newly obtained values. The three direct assignments rely on those fields being
      // accessible from this package.
      BaseActivity_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);  BaseActivity_MembersInjector.injectAppBehaviorObservable(instance, appBehaviorObservable);  BaseActivity_MembersInjector.injectAppPublishObservable(instance, appPublishObservable);  BaseActivity_MembersInjector.injectAppBehaviourBus(instance, appBehaviourBus);  instance.analyticsBus = analyticsBus.get();  BaseActivity_MembersInjector.injectActivityLauncherBus(instance, activityLauncherBus);  BaseActivity_MembersInjector.injectLoginEventStoreObservable(instance, loginEventStoreObservable);  BaseActivity_MembersInjector.injectScheduler(instance, scheduler);  BaseActivity_MembersInjector.injectDbHelper(instance, dbHelper);  BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager);  instance.baseActivityViewModel = baseActivityViewModel.get();  instance.titlerBus = titlerBus.get();
  }

  /**
   * Sets only baseActivityViewModel, calling the given provider's get() once; other fields keep
   * whatever they held.
   */
  public static void injectBaseActivityViewModel(BasePatientActivity instance, Provider<BasePatientActivityViewModel> baseActivityViewModelProvider) {  instance.baseActivityViewModel = baseActivityViewModelProvider.get();
  }

  /**
   * Sets only titlerBus from the given provider; a null instance fails on the field access with a
   * plain NullPointerException.
   */
  public static void injectTitlerBus(BasePatientActivity instance, Provider<PublishSubject<TittleTattleMessage>> titlerBusProvider) {  instance.titlerBus = titlerBusProvider.get();
  }
}
