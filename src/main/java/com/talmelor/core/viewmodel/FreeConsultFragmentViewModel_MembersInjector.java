/*
 * Fills FreeConsultFragmentViewModel's injected fields from providers. injectMembers sets both
 * subscriptionBuilder and userRepository and asks each provider for a value on every call, while
 * injectUserRepository sets only the repository. The providers are fixed at construction or
 * through create.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeConsultFragmentViewModel_MembersInjector
    implements MembersInjector<FreeConsultFragmentViewModel> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public FreeConsultFragmentViewModel_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These null checks run only when assertions are enabled.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<FreeConsultFragmentViewModel> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FreeConsultFragmentViewModel_MembersInjector(
        subscriptionBuilderProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(FreeConsultFragmentViewModel instance) {
    // A null instance fails at once with NullPointerException rather than at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // proceed and createServiceRequest read subscriptionBuilder, so injection has to happen before
    // either runs.
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectUserRepository(
      FreeConsultFragmentViewModel instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
