/*
 * Injects the two @Inject fields of AddDependentViewModelPatient, subscriptionBuilder and
 * userRepository, reading each from its own provider at injection time. injectMembers rejects a
 * null target and then sets both fields. The static injectUserRepository sets only the repository
 * on an instance that already exists.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDependentViewModelPatient_MembersInjector
    implements MembersInjector<AddDependentViewModelPatient> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  public AddDependentViewModelPatient_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider) {  
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<AddDependentViewModelPatient> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider) {  
    return new AddDependentViewModelPatient_MembersInjector(subscriptionBuilderProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(AddDependentViewModelPatient instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * This method does not check for null, so a null instance fails with a plain
   * NullPointerException when the field is written.
   */
  public static void injectUserRepository(
      AddDependentViewModelPatient instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
