/*
 * Sets the three injected fields of a VerifyPhoneViewModelPatient from Dagger providers. The
 * constructor, or create, stores one provider per field. injectMembers then asks each provider for
 * a value and writes it straight into the instance's fields, so those fields must be reachable
 * from this package. The two static injectors each set one field from a provider passed in by the
 * caller, without using the stored providers.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills subscriptionBuilder, userRepository and permissionManager of the verify-phone view model.
 */
public final class VerifyPhoneViewModelPatient_MembersInjector
    implements MembersInjector<VerifyPhoneViewModelPatient> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public VerifyPhoneViewModelPatient_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    // These null checks only run when Java assertions are enabled.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert permissionManagerProvider != null;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<VerifyPhoneViewModelPatient> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new VerifyPhoneViewModelPatient_MembersInjector(
        subscriptionBuilderProvider, userRepositoryProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneViewModelPatient instance) {
    // A null target is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection; whether it hands back a shared or a new object depends
    // on how the provider is scoped.
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.permissionManager = permissionManagerProvider.get();
  }

  /**
   * Sets only userRepository and reads the provider at call time; a null instance gives a
   * NullPointerException on the field write.
   */
  public static void injectUserRepository(
      VerifyPhoneViewModelPatient instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Same pattern as injectUserRepository, for permissionManager alone.
   */
  public static void injectPermissionManager(
      VerifyPhoneViewModelPatient instance, Provider<PermissionManager> permissionManagerProvider) {
    instance.permissionManager = permissionManagerProvider.get();
  }
}
