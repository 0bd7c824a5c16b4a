/*
 * Fills the three injectable fields of a RecentPatientActivityViewModel from providers.
 * subscriptionBuilder is not declared in that class, so it is inherited. injectMembers sets all
 * three fields at once. The static helpers each set a single field, and none of them sets
 * subscriptionBuilder.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentPatientActivityViewModel_MembersInjector implements MembersInjector<RecentPatientActivityViewModel> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OpenRequestItemViewModelFactory> openRequestItemViewModelFactoryProvider;

  public RecentPatientActivityViewModel_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OpenRequestItemViewModelFactory> openRequestItemViewModelFactoryProvider) {
    // Runs only with assertions enabled; without them a null provider is stored and only fails
    // when injection calls it.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert openRequestItemViewModelFactoryProvider != null;
    this.openRequestItemViewModelFactoryProvider = openRequestItemViewModelFactoryProvider;
  }

  public static MembersInjector<RecentPatientActivityViewModel> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OpenRequestItemViewModelFactory> openRequestItemViewModelFactoryProvider) {
    return new RecentPatientActivityViewModel_MembersInjector(
        subscriptionBuilderProvider, userRepositoryProvider, openRequestItemViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecentPatientActivityViewModel instance) {
    // Rejects a null target up front with a clear message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls get() on each provider, so whether view models share these objects
    // depends on how the providers are scoped.
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.openRequestItemViewModelFactory = openRequestItemViewModelFactoryProvider.get();
  }

  /**
   * Sets just the repository field, leaving the other injected fields as they are.
   */
  public static void injectUserRepository(
      RecentPatientActivityViewModel instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Despite its name, this writes the openRequestItemViewModelFactory field.
   */
  public static void injectViewModelFactory(
      RecentPatientActivityViewModel instance,
      Provider<OpenRequestItemViewModelFactory> openRequestItemViewModelFactoryProvider) {
    instance.openRequestItemViewModelFactory = openRequestItemViewModelFactoryProvider.get();
  }
}
