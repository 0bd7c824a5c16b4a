/*
 * Fills the injectable fields of an OtpActivity from fourteen Dagger providers, one per field. The
 * constructor stores the providers, and the static create factory simply forwards to it.
 * injectMembers then calls get() on every provider and writes each result into the activity.
 * Fields that BaseActivity_MembersInjector can set go through its static helpers, and the rest are
 * assigned directly. Whether two injections share an object depends only on what each provider's
 * get() returns. The static injectViewModel and injectUtilityService each set a single field and
 * leave the others alone.
 */
package com.talmelor.activity;

import com.talmelor.base.activity.BaseActivity_MembersInjector;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.base.util.UtilityService;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;
import com.talmelor.core.viewmodel.OtpActivityViewModel;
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
 * Holds nothing but the providers, so one injector can fill any number of activities in turn.
 */
public final class OtpActivity_MembersInjector implements MembersInjector<OtpActivity> {
    /**
     * Each provider below is read once per injectMembers call, and its result is not kept here.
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
    private final Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBusProvider;
    private final Provider<OtpActivityViewModel> otpActivityViewModelProvider;
    private final Provider<UtilityService> utilityServiceProvider;
    /**
     * The assert checks run only when the runtime has assertions enabled. Otherwise a null
     * provider is stored as is and fails with a NullPointerException at its first get() inside
     * injectMembers.
     */
    public OtpActivity_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<Observable<Event>> appBehaviorObservableProvider, Provider<Observable<Event>> appPublishObservableProvider, Provider<BehaviorSubject<Event>> appBehaviourBusProvider, Provider<PublishSubject<Event>> analyticsBusProvider, Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBusProvider, Provider<Observable<Event>> loginEventStoreObservableProvider, Provider<Scheduler> schedulerProvider, Provider<TittleTattleDbHelper> dbHelperProvider, Provider<PermissionManager> permissionManagerProvider, Provider<BasePatientActivityViewModel> basePatientViewModelProvider, Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBusProvider, Provider<OtpActivityViewModel> otpActivityViewModelProvider, Provider<UtilityService> utilityServiceProvider) {  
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
        assert otpActivityViewModelProvider != null;
        this.otpActivityViewModelProvider = otpActivityViewModelProvider;
        assert utilityServiceProvider != null;
        this.utilityServiceProvider = utilityServiceProvider;
    }

    /**
     * Arguments go straight to the constructor in the same order. Three parameters share the type
     * Provider<Observable<Event>> (app behavior, app publish and login event store). Swapping any
     * two of them still compiles but puts the wrong stream into the activity, so position alone
     * decides which field each fills.
     */
    public static MembersInjector<OtpActivity> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<Observable<Event>> appBehaviorObservableProvider, Provider<Observable<Event>> appPublishObservableProvider, Provider<BehaviorSubject<Event>> appBehaviourBusProvider, Provider<PublishSubject<Event>> analyticsBusProvider, Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBusProvider, Provider<Observable<Event>> loginEventStoreObservableProvider, Provider<Scheduler> schedulerProvider, Provider<TittleTattleDbHelper> dbHelperProvider, Provider<PermissionManager> permissionManagerProvider, Provider<BasePatientActivityViewModel> basePatientViewModelProvider, Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBusProvider, Provider<OtpActivityViewModel> otpActivityViewModelProvider, Provider<UtilityService> utilityServiceProvider) {  return new OtpActivity_MembersInjector(subscriptionBuilderProvider, appBehaviorObservableProvider, appPublishObservableProvider, appBehaviourBusProvider, analyticsBusProvider, activityLauncherBusProvider, loginEventStoreObservableProvider, schedulerProvider, dbHelperProvider, permissionManagerProvider, basePatientViewModelProvider, tittleTattleMessageBusProvider, otpActivityViewModelProvider, utilityServiceProvider);
    }

    @Override
    public final void injectMembers(OtpActivity instance) {  
        // Rejecting null up front means no provider's get() is called for a null target, and the
        // error carries a descriptive message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields go through BaseActivity_MembersInjector helpers, which receive the
        // provider itself rather than an already obtained value.
        BaseActivity_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
        BaseActivity_MembersInjector.injectAppBehaviorObservable(instance, appBehaviorObservableProvider);
        BaseActivity_MembersInjector.injectAppPublishObservable(instance, appPublishObservableProvider);
        BaseActivity_MembersInjector.injectAppBehaviourBus(instance, appBehaviourBusProvider);
        // The analytics bus is written inline rather than through a helper, so its get() runs
        // between the fourth and fifth base-class steps.
        instance.analyticsBus = analyticsBusProvider.get();
    BaseActivity_MembersInjector.injectActivityLauncherBus(instance, activityLauncherBusProvider);
    BaseActivity_MembersInjector.injectLoginEventStoreObservable(instance, loginEventStoreObservableProvider);
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider);
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider);
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider);
    // From here on the fields are assigned straight from get(), ending with OtpActivity's own view
    // model and utility service.
    instance.baseActivityViewModel = basePatientViewModelProvider.get();
    instance.titlerBus = tittleTattleMessageBusProvider.get();
    instance.viewModel = otpActivityViewModelProvider.get();
    instance.utilityService = utilityServiceProvider.get();
  }

  /**
   * Replaces only viewModel. Unlike injectMembers there is no explicit null check, so a null
   * instance fails with a plain NullPointerException at the field write.
   */
  public static void injectViewModel(OtpActivity instance, Provider<OtpActivityViewModel> viewModelProvider) {  
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * Same single-field pattern as injectViewModel, applied to utilityService.
   */
  public static void injectUtilityService(OtpActivity instance, Provider<UtilityService> utilityServiceProvider) {  
    instance.utilityService = utilityServiceProvider.get();
  }
}
