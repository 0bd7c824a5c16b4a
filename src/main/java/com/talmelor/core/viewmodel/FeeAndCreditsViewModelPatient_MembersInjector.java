/*
 * Fills the two injected fields of a FeeAndCreditsViewModelPatient, subscriptionBuilder and
 * userRepository, from their providers. The constructor only stores the providers, so nothing is
 * obtained until injectMembers runs, and each call asks each provider once. Injection must finish
 * before getAccount or getOnGoingConsults is called, since both use these fields without null
 * checks.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeeAndCreditsViewModelPatient_MembersInjector implements MembersInjector<FeeAndCreditsViewModelPatient> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public FeeAndCreditsViewModelPatient_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<UserRepository> userRepositoryProvider) {  
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<FeeAndCreditsViewModelPatient> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<UserRepository> userRepositoryProvider) {  
      return new FeeAndCreditsViewModelPatient_MembersInjector(subscriptionBuilderProvider, userRepositoryProvider);
  }

  @Override
  public final void injectMembers(FeeAndCreditsViewModelPatient instance) {  
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }
}
