/*
 * Fills a doctor list view model's injected fields, asking each provider once per call.
 * injectMembers rejects a null instance, then sets subscriptionBuilder before userRepository.
 * injectUserRepository is a static setter for the repository alone and skips the null check.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the subscriptionBuilder and userRepository fields of the doctor list view model.
 */
public final class SelectDoctorFragmentViewModel_MembersInjector implements MembersInjector<SelectDoctorFragmentViewModel> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SelectDoctorFragmentViewModel_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Asserted only when assertions are enabled at run time. With them off a null provider is
    // stored and fails only when injection calls get on it.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<SelectDoctorFragmentViewModel> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SelectDoctorFragmentViewModel_MembersInjector(subscriptionBuilderProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectDoctorFragmentViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Leaves subscriptionBuilder untouched; a null instance throws NullPointerException at the
   * assignment.
   */
  public static void injectUserRepository(
      SelectDoctorFragmentViewModel instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
