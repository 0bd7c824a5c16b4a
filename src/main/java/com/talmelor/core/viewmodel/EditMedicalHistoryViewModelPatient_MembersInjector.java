/*
 * Fills the injected fields of an EditMedicalHistoryViewModelPatient from their providers; the
 * factory runs injectMembers on each new instance before returning it.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMedicalHistoryViewModelPatient_MembersInjector
    implements MembersInjector<EditMedicalHistoryViewModelPatient> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public EditMedicalHistoryViewModelPatient_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider) {
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<EditMedicalHistoryViewModelPatient> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new EditMedicalHistoryViewModelPatient_MembersInjector(
        subscriptionBuilderProvider, userRepositoryProvider);
  }

  /**
   * Asks each provider once per injection, so whether instances share a SubscriptionBuilder or
   * UserRepository depends on how the providers are scoped. A null instance fails before any field
   * is touched.
   */
  @Override
  public void injectMembers(EditMedicalHistoryViewModelPatient instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // subscriptionBuilder builds the subscriber in save(), and userRepository is what save()
    // uploads the profile through.
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Sets only userRepository and leaves subscriptionBuilder as it was.
   */
  public static void injectUserRepository(
      EditMedicalHistoryViewModelPatient instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
