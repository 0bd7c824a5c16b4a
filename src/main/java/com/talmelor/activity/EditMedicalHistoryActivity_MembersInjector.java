/*
 * Fills the injected fields of an EditMedicalHistoryActivity from thirteen providers. create or
 * the constructor stores the providers. injectMembers then sets inherited fields, either through
 * BaseActivity_MembersInjector helpers or by direct assignment, and ends with the activity's
 * medicalHistoryViewModel. Each provider is used once per injectMembers call, so whether instances
 * are shared between activities depends on the providers.
 */
package com.talmelor.activity;

import com.talmelor.base.activity.BaseActivity_MembersInjector;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;
import com.talmelor.core.viewmodel.EditMedicalHistoryViewModelPatient;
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
 * Its only state is final providers, so one instance can inject any number of activities.
 */
public final class EditMedicalHistoryActivity_MembersInjector implements MembersInjector<EditMedicalHistoryActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call obtains its values at
   * injection time.
   */
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
  private final Provider<Observable<Event>> behaviorObservableProvider;
  private final Provider<Observable<Event>> publishObservableProvider;
  private final Provider<BehaviorSubject<Event>> behaviourBusProvider;
  private final Provider<PublishSubject<Event>> analyticsBusProvider;
  private final Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBusProvider;
  private final Provider<Observable<Event>> loginEventStoreObservableProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<TittleTattleDbHelper> dbHelperProvider;
  private final Provider<PermissionManager> permissionManagerProvider;
  private final Provider<BasePatientActivityViewModel> basePatientViewModelProvider;
  private final Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBusProvider;
  private final Provider<EditMedicalHistoryViewModelPatient> medicalHistoryViewModelProvider;

  /**
   * The asserts run only when assertions are enabled. Otherwise a null provider is stored and
   * fails with a NullPointerException when injectMembers first uses it.
   */
  public EditMedicalHistoryActivity_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<Observable<Event>> behaviorObservableProvider,
      Provider<Observable<Event>> publishObservableProvider,
      Provider<BehaviorSubject<Event>> behaviourBusProvider,
      Provider<PublishSubject<Event>> analyticsBusProvider,
      Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBusProvider,
      Provider<Observable<Event>> loginEventStoreObservableProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<TittleTattleDbHelper> dbHelperProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<BasePatientActivityViewModel> basePatientViewModelProvider,
      Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBusProvider,
      Provider<EditMedicalHistoryViewModelPatient> medicalHistoryViewModelProvider) {
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert behaviorObservableProvider != null;
    this.behaviorObservableProvider = behaviorObservableProvider;
    assert publishObservableProvider != null;
    this.publishObservableProvider = publishObservableProvider;
    assert behaviourBusProvider != null;
    this.behaviourBusProvider = behaviourBusProvider;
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
    assert medicalHistoryViewModelProvider != null;
    this.medicalHistoryViewModelProvider = medicalHistoryViewModelProvider;
  }

  /**
   * Forwards the arguments to the constructor in the same positional order. Swapping two providers
   * of the same type, such as the three Observable<Event> ones, would still compile but would
   * inject the wrong values.
   */
  public static MembersInjector<EditMedicalHistoryActivity> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<Observable<Event>> behaviorObservableProvider,
      Provider<Observable<Event>> publishObservableProvider,
      Provider<BehaviorSubject<Event>> behaviourBusProvider,
      Provider<PublishSubject<Event>> analyticsBusProvider,
      Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBusProvider,
      Provider<Observable<Event>> loginEventStoreObservableProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<TittleTattleDbHelper> dbHelperProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<BasePatientActivityViewModel> basePatientViewModelProvider,
      Provider<PublishSubject<TittleTattleMessage>> tittleTattleMessageBusProvider,
      Provider<EditMedicalHistoryViewModelPatient> medicalHistoryViewModelProvider) {
    return new EditMedicalHistoryActivity_MembersInjector(subscriptionBuilderProvider, behaviorObservableProvider, publishObservableProvider, behaviourBusProvider, analyticsBusProvider, activityLauncherBusProvider, loginEventStoreObservableProvider, schedulerProvider, dbHelperProvider, permissionManagerProvider, basePatientViewModelProvider, tittleTattleMessageBusProvider, medicalHistoryViewModelProvider);
  }

  /**
   * Fields that have a BaseActivity_MembersInjector helper go through it. The rest, namely
   * analyticsBus, baseActivityViewModel, titlerBus and medicalHistoryViewModel, are assigned
   * directly, which requires them to be accessible from this package.
   */
  @Override
  public final void injectMembers(EditMedicalHistoryActivity instance) {
    // The explicit check gives a clear message, instead of a NullPointerException from the first
    // helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
    BaseActivity_MembersInjector.injectAppBehaviorObservable(instance, behaviorObservableProvider);
    BaseActivity_MembersInjector.injectAppPublishObservable(instance, publishObservableProvider);
    BaseActivity_MembersInjector.injectAppBehaviourBus(instance, behaviourBusProvider);
    instance.analyticsBus = analyticsBusProvider.get();
    BaseActivity_MembersInjector.injectActivityLauncherBus(instance, activityLauncherBusProvider);
    BaseActivity_MembersInjector.injectLoginEventStoreObservable(instance, loginEventStoreObservableProvider);
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider);
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider);
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider);
    instance.baseActivityViewModel = basePatientViewModelProvider.get();
    instance.titlerBus = tittleTattleMessageBusProvider.get();
    // This is the last assignment. getViewModel in the activity returns this field, so injection
    // must finish before the activity uses its view model.
    instance.medicalHistoryViewModel = medicalHistoryViewModelProvider.get();
  }

  /**
   * Sets only medicalHistoryViewModel and leaves every inherited field untouched; injectMembers
   * makes the same assignment as its final step.
   */
  public static void injectEditMedicalHistoryViewModel(EditMedicalHistoryActivity instance,
      Provider<EditMedicalHistoryViewModelPatient> medicalHistoryViewModelProvider) {
    instance.medicalHistoryViewModel = medicalHistoryViewModelProvider.get();
  }
}
