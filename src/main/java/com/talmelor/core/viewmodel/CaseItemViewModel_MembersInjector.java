/*
 * Fills the three injected fields of CaseItemViewModel: subscriptionBuilder from the superclass,
 * dbHelper and an Rx scheduler. injectMembers rejects a null instance and then asks each provider
 * for a value. injectDbHelper and injectScheduler each set one field the same way. The constructor
 * asserts check the providers only when Java assertions are enabled.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class CaseItemViewModel_MembersInjector implements MembersInjector<CaseItemViewModel> {
  private final Provider<SubscriptionBuilder> supertypeInjector;

  private final Provider<TittleTattleDbHelper> dbHelperProvider;

  /**
   * Which Scheduler arrives here is decided by the binding that supplies this provider, not by
   * this class.
   */
  private final Provider<Scheduler> schedulerProvider;

  public CaseItemViewModel_MembersInjector(
      Provider<SubscriptionBuilder> supertypeInjector,
      Provider<TittleTattleDbHelper> dbHelperProvider,
      Provider<Scheduler> schedulerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;  
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<CaseItemViewModel> create(
      Provider<SubscriptionBuilder> supertypeInjector,
      Provider<TittleTattleDbHelper> dbHelperProvider,
      Provider<Scheduler> schedulerProvider) {  
    return new CaseItemViewModel_MembersInjector(supertypeInjector, dbHelperProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(CaseItemViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptionBuilder = supertypeInjector.get();
    instance.dbHelper = dbHelperProvider.get();
    // Values are fetched on every call, so injecting the same instance twice can replace its
    // fields with new objects when a provider is unscoped.
    instance.scheduler = schedulerProvider.get();
  }

  public static void injectDbHelper(
      CaseItemViewModel instance, Provider<TittleTattleDbHelper> dbHelperProvider) {
    instance.dbHelper = dbHelperProvider.get();
  }

  public static void injectScheduler(CaseItemViewModel instance, Provider<Scheduler> schedulerProvider) {
    instance.scheduler = schedulerProvider.get();
  }
}
