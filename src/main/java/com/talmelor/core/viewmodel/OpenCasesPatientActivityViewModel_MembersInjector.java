/*
 * Fills the subscriptionBuilder and userRepository fields of an OpenCasesPatientActivityViewModel.
 * One provider per field is stored at construction, and injectMembers asks each provider for a
 * value at every injection. The static injectUserRepository sets only the repository, from a
 * provider the caller supplies.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenCasesPatientActivityViewModel_MembersInjector
    implements MembersInjector<OpenCasesPatientActivityViewModel> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public OpenCasesPatientActivityViewModel_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider shows up at the
    // first injection.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<OpenCasesPatientActivityViewModel> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new OpenCasesPatientActivityViewModel_MembersInjector(
        subscriptionBuilderProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(OpenCasesPatientActivityViewModel instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectUserRepository(
      OpenCasesPatientActivityViewModel instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
