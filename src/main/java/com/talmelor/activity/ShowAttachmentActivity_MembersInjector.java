/*
 * Dagger MembersInjector for ShowAttachmentActivity, with the same twelve base providers as the
 * consultation injector and none for activity-specific fields, because this activity declares no
 * @Inject fields of its own. create wraps the constructor. injectMembers fills fields in a fixed
 * order, either through BaseActivity_MembersInjector helpers or by direct assignment, taking each
 * value from a Provider at injection time.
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

public final class ShowAttachmentActivity_MembersInjector implements MembersInjector<ShowAttachmentActivity> {
  /**
   * Stores providers rather than values, so each injectMembers call fetches fresh values through
   * get().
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

  private final Provider<BasePatientActivityViewModel> basePatientViewModelProvider;

  private final Provider<PublishSubject<TittleTattleMessage>> tittleTattleBusProvider;

  public ShowAttachmentActivity_MembersInjector(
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
      Provider<PublishSubject<TittleTattleMessage>> tittleTattleBusProvider) {  
    // Java assert statements run only when assertions are enabled, so otherwise a null provider
    // passes through unnoticed.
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
    assert tittleTattleBusProvider != null;
    this.tittleTattleBusProvider = tittleTattleBusProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor. Several parameters share a type, such as
   * three Provider<Observable<Event>> arguments, so their order has to match exactly, because a
   * swap would still compile.
   */
  public static MembersInjector<ShowAttachmentActivity> create(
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
      Provider<PublishSubject<TittleTattleMessage>> tittleTattleBusProvider) {
    return new ShowAttachmentActivity_MembersInjector(
        subscriptionBuilderProvider,
        appBehaviorObservableProvider,
        appPublishObservableProvider,
        appBehaviourBusProvider,
        analyticsBusProvider,
        activityLauncherBusProvider,
        loginEventStoreObservableProvider,
        schedulerProvider,
        dbHelperProvider,
        permissionManagerProvider,
        basePatientViewModelProvider,
        tittleTattleBusProvider);
  }

  @Override
  public final void injectMembers(ShowAttachmentActivity instance) {
    // A null activity is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper receives the provider itself and performs its own get().
    BaseActivity_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
    BaseActivity_MembersInjector.injectAppBehaviorObservable(
        instance, appBehaviorObservableProvider);
    BaseActivity_MembersInjector.injectAppPublishObservable(
        instance, appPublishObservableProvider);
    BaseActivity_MembersInjector.injectAppBehaviourBus(instance, appBehaviourBusProvider);
    // analyticsBus, baseActivityViewModel and titlerBus are assigned directly from get() rather
    // than through a helper.
    instance.analyticsBus = analyticsBusProvider.get();
    BaseActivity_MembersInjector.injectActivityLauncherBus(
        instance, activityLauncherBusProvider);
    BaseActivity_MembersInjector.injectLoginEventStoreObservable(
        instance, loginEventStoreObservableProvider);
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider);
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider);
    // permissionManagerProvider is used only through the base helper here; the consultation
    // injector also uses it for a field of that activity's own.
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider);
    instance.baseActivityViewModel = basePatientViewModelProvider.get();
    instance.titlerBus = tittleTattleBusProvider.get();
  }
}
