/*
 * Fills the injected fields of a HomeTabFragmentViewModel from two Dagger providers, one for the
 * subscription builder and one for the user repository.
 */
package com.talmelor.core.viewmodel.helper;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTabFragmentViewModel_MembersInjector implements MembersInjector<HomeTabFragmentViewModel> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public HomeTabFragmentViewModel_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<UserRepository> userRepositoryProvider) {  
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;  
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<HomeTabFragmentViewModel> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<UserRepository> userRepositoryProvider) {  
      return new HomeTabFragmentViewModel_MembersInjector(subscriptionBuilderProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeTabFragmentViewModel instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();  
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Sets only the repository and leaves subscriptionBuilder as it was.
   */
  public static void injectUserRepository(HomeTabFragmentViewModel instance, Provider<UserRepository> userRepositoryProvider) {  
    instance.userRepository = userRepositoryProvider.get();
  }
}
