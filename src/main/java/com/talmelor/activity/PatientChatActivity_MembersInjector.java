/*
 * Injects a PatientChatActivity's fields from fourteen Dagger providers held in final fields.
 * create and the constructor take the providers in one fixed order. injectMembers calls get() once
 * on each provider and stores the result, sending base-class fields through the static helpers of
 * BaseActivity_MembersInjector and assigning the others directly. The last two assignments supply
 * the chat view model and the control bus that the activity uses in onResume and onPause.
 * injectViewModel and injectControlBus each refresh one field on its own.
 */
package com.talmelor.activity;

import com.talmelor.base.activity.BaseActivity_MembersInjector;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;
import com.talmelor.core.viewmodel.PatientChatActivityViewModel;
import com.talmelor.event.Event;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.model.ControlMessage;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * The fields never change after construction, so one instance can inject many activities. Each
 * call takes fresh get() results, so whether objects are shared or new depends entirely on the
 * providers.
 */
public final class PatientChatActivity_MembersInjector implements MembersInjector<PatientChatActivity> {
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
    private final Provider<PatientChatActivityViewModel> patientChatViewModelProvider;
    /**
     * Supplies the control-message subject that the activity posts its visible and background
     * states to.
     */
    private final Provider<PublishSubject<ControlMessage>> controlBusProvider;
    /**
     * The asserts are skipped unless the runtime enables assertions. In that case a null provider
     * goes unnoticed until injectMembers calls get() on it.
     */
    public PatientChatActivity_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<Observable<Event>> appBehaviorObservableProvider, Provider<Observable<Event>> appPublishObservableProvider, Provider<BehaviorSubject<Event>> appBehaviourBusProvider, Provider<PublishSubject<Event>> analyticsBusProvider, Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBusProvider, Provider<Observable<Event>> loginEventStoreObservableProvider, Provider<Scheduler> schedulerProvider, Provider<TittleTattleDbHelper> dbHelperProvider, Provider<PermissionManager> permissionManagerProvider, Provider<BasePatientActivityViewModel> basePatientViewModelProvider, Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBusProvider, Provider<PatientChatActivityViewModel> patientChatViewModelProvider, Provider<PublishSubject<ControlMessage>> controlBusProvider) {  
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
        assert patientChatViewModelProvider != null;
        this.patientChatViewModelProvider = patientChatViewModelProvider;
        assert controlBusProvider != null;
        this.controlBusProvider = controlBusProvider;
    }

    /**
     * Forwards its arguments unchanged to the constructor. Three parameters are
     * Provider<Observable<Event>>, so the compiler cannot catch a reordering of the app behavior,
     * app publish and login event store providers. Only their position decides which field each
     * one fills.
     */
    public static MembersInjector<PatientChatActivity> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<Observable<Event>> appBehaviorObservableProvider, Provider<Observable<Event>> appPublishObservableProvider, Provider<BehaviorSubject<Event>> appBehaviourBusProvider, Provider<PublishSubject<Event>> analyticsBusProvider, Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBusProvider, Provider<Observable<Event>> loginEventStoreObservableProvider, Provider<Scheduler> schedulerProvider, Provider<TittleTattleDbHelper> dbHelperProvider, Provider<PermissionManager> permissionManagerProvider, Provider<BasePatientActivityViewModel> basePatientViewModelProvider, Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBusProvider, Provider<PatientChatActivityViewModel> patientChatViewModelProvider, Provider<PublishSubject<ControlMessage>> controlBusProvider) {  return new PatientChatActivity_MembersInjector(subscriptionBuilderProvider, appBehaviorObservableProvider, appPublishObservableProvider, appBehaviourBusProvider, analyticsBusProvider, activityLauncherBusProvider, loginEventStoreObservableProvider, schedulerProvider, dbHelperProvider, permissionManagerProvider, basePatientViewModelProvider, tittleTattleMessageBusProvider, patientChatViewModelProvider, controlBusProvider);
    }

    @Override
    public final void injectMembers(PatientChatActivity instance) {  
        // The explicit check gives a descriptive message and stops before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These helpers receive the provider rather than a value, unlike the direct assignments
        // further down.
        BaseActivity_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
        BaseActivity_MembersInjector.injectAppBehaviorObservable(instance, appBehaviorObservableProvider);
        BaseActivity_MembersInjector.injectAppPublishObservable(instance, appPublishObservableProvider);
        BaseActivity_MembersInjector.injectAppBehaviourBus(instance, appBehaviourBusProvider);
        // analyticsBus is assigned inline, so its get() runs between the appBehaviourBus and
        // activityLauncherBus steps.
        instance.analyticsBus = analyticsBusProvider.get();
    BaseActivity_MembersInjector.injectActivityLauncherBus(instance, activityLauncherBusProvider);
    BaseActivity_MembersInjector.injectLoginEventStoreObservable(instance, loginEventStoreObservableProvider);
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider);
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider);
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider);
    // The remaining fields, including baseActivityViewModel and titlerBus, are written straight
    // from get().
    instance.baseActivityViewModel = basePatientViewModelProvider.get();
    instance.titlerBus = tittleTattleMessageBusProvider.get();
    instance.viewModel = patientChatViewModelProvider.get();
    // The activity's onPause and onResume call onNext on this field, so it has to be set before
    // either of them runs.
    instance.controlBus = controlBusProvider.get();
  }

  /**
   * Sets viewModel alone. A null instance throws a NullPointerException at the assignment, with no
   * custom message.
   */
  public static void injectViewModel(PatientChatActivity instance, Provider<PatientChatActivityViewModel> viewModelProvider) {  
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * Sets controlBus alone in the same way, and nothing else on the activity is touched.
   */
  public static void injectControlBus(PatientChatActivity instance, Provider<PublishSubject<ControlMessage>> controlBusProvider) {  
    instance.controlBus = controlBusProvider.get();
  }
}
