/*
 * Dagger members injector for VirtualClinicPinActivityViewModel, holding one provider for the
 * subscription builder and one for the user repository. injectMembers fills both fields of an
 * already constructed view model, while the static injectUserRepository fills only the repository.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VirtualClinicPinActivityViewModel_MembersInjector
    implements MembersInjector<VirtualClinicPinActivityViewModel> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public VirtualClinicPinActivityViewModel_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These null checks depend on assertions being enabled at run time.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<VirtualClinicPinActivityViewModel> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new VirtualClinicPinActivityViewModel_MembersInjector(
        subscriptionBuilderProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(VirtualClinicPinActivityViewModel instance) {
    // A null instance gets an explicit NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are asked again on every injection, so whether these objects are shared across
    // view models follows the binding scopes.
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Leaves subscriptionBuilder untouched and writes only the package-visible userRepository field.
   */
  public static void injectUserRepository(
      VirtualClinicPinActivityViewModel instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
