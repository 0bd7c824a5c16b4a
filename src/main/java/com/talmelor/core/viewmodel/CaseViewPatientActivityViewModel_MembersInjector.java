/*
 * Holds one provider per injected field of the case view model. create() and the constructor only
 * store the providers, and no value is fetched until injectMembers() runs.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the subscriptionBuilder and userRepository fields of the case view model.
 */
public final class CaseViewPatientActivityViewModel_MembersInjector implements MembersInjector<CaseViewPatientActivityViewModel> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CaseViewPatientActivityViewModel_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider) {
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<CaseViewPatientActivityViewModel> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CaseViewPatientActivityViewModel_MembersInjector(subscriptionBuilderProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(CaseViewPatientActivityViewModel instance) {
    // A null instance fails at once with this message, not later at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again. Whether two view models share a SubscriptionBuilder or
    // UserRepository depends on how the providers are scoped, not on this class.
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Sets only userRepository from its provider and leaves subscriptionBuilder as it was. There is
   * no null check on the instance here.
   */
  public static void injectUserRepository(
      CaseViewPatientActivityViewModel instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
