/*
 * Fills the injectable fields of the splash activity from fourteen providers. The constructor or
 * create stores each provider. injectMembers first fills base-activity fields through the base
 * activity's static injectors, then assigns the patient-activity fields (baseActivityViewModel,
 * titlerBus), then the splash activity's own fields directly. The permissionManager provider is
 * called twice: once for the base field and once for the splash activity's own field. Single-field
 * helpers at the end set one splash field each.
 */
package com.talmelor.activity;

import com.talmelor.base.activity.BaseActivity_MembersInjector;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;
import com.talmelor.core.viewmodel.SplashScreenViewModelPatient;
import com.talmelor.event.Event;
import com.talmelor.store.CustomCookieJar;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class SplashScreenActivity_MembersInjector
    implements MembersInjector<SplashScreenActivity> {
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

  /**
   * Supplies the patient-level view model that ends up in baseActivityViewModel; it is separate
   * from the splash view model that getViewModel returns.
   */
  private final Provider<BasePatientActivityViewModel> patientViewModel;

  private final Provider<PublishSubject<TittleTattleMessage>> tittleTattleBus;

  private final Provider<SplashScreenViewModelPatient> splashScreenViewModel;

  private final Provider<CustomCookieJar> cookieJar;

  public SplashScreenActivity_MembersInjector(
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
      Provider<BasePatientActivityViewModel> patientViewModel,
      Provider<PublishSubject<TittleTattleMessage>> tittleTattleBus,
      Provider<SplashScreenViewModelPatient> splashScreenViewModel,
      Provider<CustomCookieJar> cookieJar) {
    // These asserts only fire when assertions are enabled. Otherwise a null provider is stored and
    // fails later when injectMembers calls get on it.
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
    assert patientViewModel != null;
    this.patientViewModel = patientViewModel;
    assert tittleTattleBus != null;
    this.tittleTattleBus = tittleTattleBus;
    assert splashScreenViewModel != null;
    this.splashScreenViewModel = splashScreenViewModel;
    assert cookieJar != null;
    this.cookieJar = cookieJar;
  }

  /**
   * Arguments must follow the constructor's order. The three Provider<Observable<Event>> arguments
   * share a type, so swapping them compiles but wires the wrong streams. Swapping the two
   * view-model providers, which have different types, would not compile.
   */
  public static MembersInjector<SplashScreenActivity> create(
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
      Provider<BasePatientActivityViewModel> patientViewModel,
      Provider<PublishSubject<TittleTattleMessage>> tittleTattleBus,
      Provider<SplashScreenViewModelPatient> splashScreenViewModel,
      Provider<CustomCookieJar> cookieJar) {
    return new SplashScreenActivity_MembersInjector(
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
        patientViewModel,
        tittleTattleBus,
        splashScreenViewModel,
        cookieJar);
  }

  @Override
  public final void injectMembers(SplashScreenActivity instance) {
    // A null activity is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-activity fields come first, then the patient-activity fields, then the splash
    // activity's own fields, following the class hierarchy.
    BaseActivity_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilder);
    BaseActivity_MembersInjector.injectAppBehaviorObservable(instance, appBehaviorObservable);
    BaseActivity_MembersInjector.injectAppPublishObservable(instance, appPublishObservable);
    BaseActivity_MembersInjector.injectAppBehaviourBus(instance, appBehaviourBus);
    instance.analyticsBus = analyticsBus.get();
    BaseActivity_MembersInjector.injectActivityLauncherBus(instance, activityLauncherBus);
    BaseActivity_MembersInjector.injectLoginEventStoreObservable(
        instance, loginEventStoreObservable);
    BaseActivity_MembersInjector.injectScheduler(instance, scheduler);
    BaseActivity_MembersInjector.injectDbHelper(instance, dbHelper);
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManager);
    // The base patient view model comes from patientViewModel, not from splashScreenViewModel, so
    // the two view-model fields are filled independently.
    instance.baseActivityViewModel = patientViewModel.get();
    instance.titlerBus = tittleTattleBus.get();
    instance.splashViewModel = splashScreenViewModel.get();
    instance.cookieJar = cookieJar.get();
    // Second get on the same provider, this time for the splash activity's own field. That field
    // and the one set through the base injector hold the same object only if the provider returns
    // a shared instance.
    instance.permissionManager = permissionManager.get();
  }

  /**
   * Each of these static helpers sets exactly one splash field from the given provider;
   * injectMembers does not call them.
   */
  public static void injectViewModel(
      SplashScreenActivity instance, Provider<SplashScreenViewModelPatient> splashViewModelProvider) {
    instance.splashViewModel = splashViewModelProvider.get();
  }

  public static void injectCookieHandler(
      SplashScreenActivity instance, Provider<CustomCookieJar> cookieJarProvider) {
    instance.cookieJar = cookieJarProvider.get();
  }

  public static void injectPermissionManager(
      SplashScreenActivity instance, Provider<PermissionManager> permissionManagerProvider) {
    instance.permissionManager = permissionManagerProvider.get();
  }
}
