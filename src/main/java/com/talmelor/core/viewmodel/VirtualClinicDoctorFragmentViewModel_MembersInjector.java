/*
 * Dagger members injector for VirtualClinicDoctorFragmentViewModel that assigns its
 * subscriptionBuilder and userRepository fields from two providers. The factory calls
 * injectMembers right after constructing the view model, while injectUserRepository sets only the
 * repository.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VirtualClinicDoctorFragmentViewModel_MembersInjector
    implements MembersInjector<VirtualClinicDoctorFragmentViewModel> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public VirtualClinicDoctorFragmentViewModel_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Asserts run only with assertions enabled, so in normal runs null providers are stored as
    // given.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<VirtualClinicDoctorFragmentViewModel> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new VirtualClinicDoctorFragmentViewModel_MembersInjector(
        subscriptionBuilderProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(VirtualClinicDoctorFragmentViewModel instance) {
    // Rejects a null instance with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether instances share a builder or repository
    // depends on how those bindings are scoped.
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Sets only userRepository; subscriptionBuilder keeps whatever value it already had.
   */
  public static void injectUserRepository(
      VirtualClinicDoctorFragmentViewModel instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
