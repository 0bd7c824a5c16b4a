/*
 * Dagger MembersInjector for RequestConsultationActivity. It holds one Provider per injected
 * dependency; create builds it, and injectMembers fills the fields of a given activity. Base-class
 * fields are filled first, mostly through BaseActivity_MembersInjector's static helpers, and the
 * activity's own view models and permission manager are filled last. Every field value comes from
 * a Provider.get() call made at injection time, not at construction. The three static inject
 * methods each set a single activity field from the provider passed in.
 */
package com.talmelor.activity;

import com.talmelor.base.activity.BaseActivity_MembersInjector;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;
import com.talmelor.core.viewmodel.PaymentViewModel;
import com.talmelor.core.viewmodel.RequestConsultationPatientActivityViewModel;
import com.talmelor.event.Event;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class RequestConsultationActivity_MembersInjector implements MembersInjector<RequestConsultationActivity> {
  /**
   * Fourteen providers in total. The first twelve match ShowAttachmentActivity_MembersInjector's
   * providers; the last two feed the consultation and payment view models. Providers are stored
   * rather than their values, so every injectMembers call asks them again.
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

  private final Provider<RequestConsultationPatientActivityViewModel> viewModelProvider;

  private final Provider<PaymentViewModel> paymentViewModelProvider;

  public RequestConsultationActivity_MembersInjector(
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
      Provider<PublishSubject<TittleTattleMessage>> tittleTattleBusProvider,
      Provider<RequestConsultationPatientActivityViewModel> viewModelProvider,
      Provider<PaymentViewModel> paymentViewModelProvider) {  
    // Java assert statements run only when assertions are enabled, so otherwise a null provider is
    // not caught here.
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
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;  
    assert paymentViewModelProvider != null;
    this.paymentViewModelProvider = paymentViewModelProvider;
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor. The order matters
   * because several parameters share a type, for example three Provider<Observable<Event>>
   * arguments, so a swap would still compile.
   */
  public static MembersInjector<RequestConsultationActivity> create(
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
      Provider<PublishSubject<TittleTattleMessage>> tittleTattleBusProvider,
      Provider<RequestConsultationPatientActivityViewModel> viewModelProvider,
      Provider<PaymentViewModel> paymentViewModelProvider) {
    return new RequestConsultationActivity_MembersInjector(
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
        tittleTattleBusProvider,
        viewModelProvider,
        paymentViewModelProvider);
  }

  @Override
  public final void injectMembers(RequestConsultationActivity instance) {
    // A null activity is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first. These helpers take the provider itself rather than an already
    // fetched value.
    BaseActivity_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
    BaseActivity_MembersInjector.injectAppBehaviorObservable(
        instance, appBehaviorObservableProvider);
    BaseActivity_MembersInjector.injectAppPublishObservable(
        instance, appPublishObservableProvider);
    BaseActivity_MembersInjector.injectAppBehaviourBus(instance, appBehaviourBusProvider);
    // analyticsBus, baseActivityViewModel and titlerBus are assigned directly from get() rather
    // than through a BaseActivity_MembersInjector helper.
    instance.analyticsBus = analyticsBusProvider.get();
    BaseActivity_MembersInjector.injectActivityLauncherBus(
        instance, activityLauncherBusProvider);
    BaseActivity_MembersInjector.injectLoginEventStoreObservable(
        instance, loginEventStoreObservableProvider);
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider);
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelperProvider);
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider);
    instance.baseActivityViewModel = basePatientViewModelProvider.get();
    instance.titlerBus = tittleTattleBusProvider.get();
    // The activity's registerActivityWithViewModel and getViewModel read
    // requestConsultationViewModel, so this assignment must have run before they are called.
    instance.requestConsultationViewModel = viewModelProvider.get();
    instance.paymentViewModel = paymentViewModelProvider.get();
    // permissionManagerProvider is read a second time, after the base helper, to fill this
    // activity's own permissionManager field. The two values are the same object only if the
    // provider returns the same instance on each get().
    instance.permissionManager = permissionManagerProvider.get();
  }

  /**
   * Sets only the consultation view model; base fields and the payment view model are left as they
   * are.
   */
  public static void injectViewModel(
      RequestConsultationActivity instance,
      Provider<RequestConsultationPatientActivityViewModel> viewModelProvider) {
    instance.requestConsultationViewModel = viewModelProvider.get();
  }

  /**
   * Sets only paymentViewModel, which onBackPressed checks for null before reading
   * paymentFragmentEntered.
   */
  public static void injectPaymentViewModel(
      RequestConsultationActivity instance, Provider<PaymentViewModel> paymentViewModelProvider) {
    instance.paymentViewModel = paymentViewModelProvider.get();
  }

  public static void injectPermissionManager(
      RequestConsultationActivity instance,
      Provider<PermissionManager> permissionManagerProvider) {
    instance.permissionManager = permissionManagerProvider.get();
  }
}
