/*
 * Fills VerifyPhoneActivity's injected fields from thirteen providers. The constructor, or create,
 * which only forwards to it, stores one provider per dependency after asserting it is non-null.
 * injectMembers then sets the base-activity fields, mostly through BaseActivity_MembersInjector's
 * static helpers, followed by the patient-activity fields and finally this activity's own
 * subscriptionBuilder and viewModel. Each field is filled by one get call at injection time, so
 * whether fields share an instance depends on how each provider is scoped.
 */
package com.talmelor.activity;

import com.talmelor.base.activity.BaseActivity_MembersInjector;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;
import com.talmelor.core.viewmodel.VerifyPhoneViewModelPatient;
import com.talmelor.event.Event;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class VerifyPhoneActivity_MembersInjector implements MembersInjector<VerifyPhoneActivity> {
  /**
   * Feeds two fields: the base activity's, through the static helper, and the subscriptionBuilder
   * declared in VerifyPhoneActivity. get is called once for each.
   */
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  /**
   * This, the next provider and the login event store provider share the type
   * Provider<Observable<Event>>, so only argument position tells them apart.
   */
  private final Provider<Observable<Event>> appBehaviorObservableProvider;

  private final Provider<Observable<Event>> appPublishObservableProvider;

  private final Provider<BehaviorSubject<Event>> appBehaviourBusProvider;

  private final Provider<PublishSubject<Event>> analyticsBusProvider;

  private final Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBusProvider;

  private final Provider<Observable<Event>> loginEventStoreObservableProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<TittleTattleDbHelper> dbHelperProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Supplies baseActivityViewModel, a separate field from the viewModel set from the last
   * provider.
   */
  private final Provider<BasePatientActivityViewModel> basePatientViewModelProvider;

  private final Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBusProvider;

  private final Provider<VerifyPhoneViewModelPatient> verifyPhoneViewModelProvider;

  public VerifyPhoneActivity_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<Observable<Event>> appBehaviorObservableProvider, Provider<Observable<Event>> appPublishObservableProvider, Provider<BehaviorSubject<Event>> appBehaviourBusProvider, Provider<PublishSubject<Event>> analyticsBusProvider, Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBusProvider, Provider<Observable<Event>> loginEventStoreObservableProvider, Provider<Scheduler> schedulerProvider, Provider<TittleTattleDbHelper> dbHelperProvider, Provider<PermissionManager> permissionManagerProvider, Provider<BasePatientActivityViewModel> basePatientViewModelProvider, Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBusProvider, Provider<VerifyPhoneViewModelPatient> verifyPhoneViewModelProvider) {  
      // These checks run only when assertions are enabled. Otherwise a null provider is stored and
      // surfaces as a NullPointerException when injectMembers calls get.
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
      assert tittleTattleMessageBusProvider != null;
      this.tittleTattleMessageBusProvider = tittleTattleMessageBusProvider;  
      assert verifyPhoneViewModelProvider != null;
      this.verifyPhoneViewModelProvider = verifyPhoneViewModelProvider;  
  }

  /**
   * Only forwards to the constructor. Callers must keep this exact argument order, because the
   * three Observable<Event> providers could be swapped without any type error.
   */
  public static MembersInjector<VerifyPhoneActivity> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<Observable<Event>> appBehaviorObservableProvider, Provider<Observable<Event>> appPublishObservableProvider, Provider<BehaviorSubject<Event>> appBehaviourBusProvider, Provider<PublishSubject<Event>> analyticsBusProvider, Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBusProvider, Provider<Observable<Event>> loginEventStoreObservableProvider, Provider<Scheduler> schedulerProvider, Provider<TittleTattleDbHelper> dbHelperProvider, Provider<PermissionManager> permissionManagerProvider, Provider<BasePatientActivityViewModel> basePatientViewModelProvider, Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBusProvider, Provider<VerifyPhoneViewModelPatient> verifyPhoneViewModelProvider) {  
      return new VerifyPhoneActivity_MembersInjector(subscriptionBuilderProvider, appBehaviorObservableProvider, appPublishObservableProvider, appBehaviourBusProvider, analyticsBusProvider, activityLauncherBusProvider, loginEventStoreObservableProvider, schedulerProvider, dbHelperProvider, permissionManagerProvider, basePatientViewModelProvider, tittleTattleMessageBusProvider, verifyPhoneViewModelProvider);
  }

  @Override
  public final void injectMembers(VerifyPhoneActivity instance) {  
    // Fails before any provider is queried, so a null target leaves every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-activity dependencies come first, mostly through BaseActivity_MembersInjector's static
    // helpers; analyticsBus is assigned directly from its provider instead.
    BaseActivity_MembersInjector.injectSubscriptionBuilder(instance, this.subscriptionBuilderProvider);
    BaseActivity_MembersInjector.injectAppBehaviorObservable(instance, this.appBehaviorObservableProvider);
    BaseActivity_MembersInjector.injectAppPublishObservable(instance, this.appPublishObservableProvider);
    BaseActivity_MembersInjector.injectAppBehaviourBus(instance, this.appBehaviourBusProvider);
    instance.analyticsBus = this.analyticsBusProvider.get();
    BaseActivity_MembersInjector.injectActivityLauncherBus(instance, this.activityLauncherBusProvider);
    BaseActivity_MembersInjector.injectLoginEventStoreObservable(instance, this.loginEventStoreObservableProvider);
    BaseActivity_MembersInjector.injectScheduler(instance, this.schedulerProvider);
    BaseActivity_MembersInjector.injectDbHelper(instance, this.dbHelperProvider);
    BaseActivity_MembersInjector.injectPermissionManager(instance, this.permissionManagerProvider);
    // Patient-activity fields are assigned directly from their providers.
    instance.baseActivityViewModel = this.basePatientViewModelProvider.get();
    instance.titlerBus = this.tittleTattleMessageBusProvider.get();
    // Second get on the provider already used above; the two subscriptionBuilder fields hold one
    // instance only if that provider returns the same object each time.
    instance.subscriptionBuilder = this.subscriptionBuilderProvider.get();
    // onCreate passes viewModel to the data binding, so injection must have run by then or the
    // binding receives null.
    instance.viewModel = this.verifyPhoneViewModelProvider.get();
  }

  /**
   * Static setters for one field each, usable without building a whole injector; each calls get
   * once.
   */
  public static void injectSubscriptionBuilder(VerifyPhoneActivity instance, Provider<SubscriptionBuilder> subscriptionBuilderProvider) {  
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
  }

  public static void injectViewModel(VerifyPhoneActivity instance, Provider<VerifyPhoneViewModelPatient> verifyPhoneViewModelProvider) {  
    instance.viewModel = verifyPhoneViewModelProvider.get();
  }
}
