/*
 * Fills the injected fields of an already constructed home view model. The subscription builder
 * and the user repository are each taken from their providers on every injectMembers call, so
 * whether an instance is shared depends on the provider's scope. The factory calls this right
 * after construction, before the view model registers and starts using userRepository or
 * subscriptionBuilder.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePatientActivityViewModel_MembersInjector implements MembersInjector<HomePatientActivityViewModel> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public HomePatientActivityViewModel_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These assertions are skipped when Java assertions are disabled, so null providers would then
    // only fail at injection time.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<HomePatientActivityViewModel> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new HomePatientActivityViewModel_MembersInjector(
        subscriptionBuilderProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(HomePatientActivityViewModel instance) {
    // Injecting into null fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }
}
