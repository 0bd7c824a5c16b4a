/*
 * Fills a sign-up code view model's injected fields from two providers, taking one value from each
 * per call. injectMembers rejects a null instance and sets subscriptionBuilder, then
 * userRepository. injectUserRepository sets only the repository and has no null check.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the subscriptionBuilder and userRepository fields of the sign-up code view model.
 */
public final class SignupCodeViewModel_MembersInjector implements MembersInjector<SignupCodeViewModel> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SignupCodeViewModel_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These checks act only when assertions are enabled. With them off a null provider is kept and
    // fails with a NullPointerException on the first injection.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<SignupCodeViewModel> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SignupCodeViewModel_MembersInjector(subscriptionBuilderProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(SignupCodeViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Sets only userRepository; save also reads subscriptionBuilder, so that field must be set by
   * other means.
   */
  public static void injectUserRepository(
      SignupCodeViewModel instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
