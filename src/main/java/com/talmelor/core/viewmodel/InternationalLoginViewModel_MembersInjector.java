/*
 * Fills the injected fields of an InternationalLoginViewModel. injectMembers pulls a
 * SubscriptionBuilder and a UserRepository from their providers and assigns them straight to the
 * instance's fields. injectUserRepository sets only the repository. The factory runs this after
 * construction, so neither field exists during the constructor.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternationalLoginViewModel_MembersInjector implements MembersInjector<InternationalLoginViewModel> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public InternationalLoginViewModel_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<UserRepository> userRepositoryProvider) {
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<InternationalLoginViewModel> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<UserRepository> userRepositoryProvider) {    return new InternationalLoginViewModel_MembersInjector(subscriptionBuilderProvider, userRepositoryProvider);  }

  @Override
  public void injectMembers(InternationalLoginViewModel instance) {
    // Fails at once with an explicit message, instead of failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so whether instances are shared depends on how
    // those bindings are scoped.
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Sets only the repository field and leaves subscriptionBuilder untouched.
   */
  public static void injectUserRepository(InternationalLoginViewModel instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
