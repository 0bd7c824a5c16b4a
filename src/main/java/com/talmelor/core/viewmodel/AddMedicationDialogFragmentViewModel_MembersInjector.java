/*
 * Fills the view model's injected fields for Dagger: the factory creates the object with its
 * no-argument constructor and passes it here. injectMembers takes one instance from each of the
 * three providers and assigns subscriptionBuilder, permissionManager and userRepository. The
 * static inject methods set a single field each and leave the others as they are.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * This class is a <b>generated implementation</b> of {@link MembersInjector
 * MembersInjector&lt;AddMedicationDialogFragmentViewModel>}.
 */
public final class AddMedicationDialogFragmentViewModel_MembersInjector
    implements MembersInjector<AddMedicationDialogFragmentViewModel> {
  /**
   * get is called on each provider on every injectMembers call; whether instances are shared
   * depends on how each binding is scoped.
   */
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AddMedicationDialogFragmentViewModel_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider fails later,
    // inside injectMembers.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert permissionManagerProvider != null;
    this.permissionManagerProvider = permissionManagerProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<AddMedicationDialogFragmentViewModel> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AddMedicationDialogFragmentViewModel_MembersInjector(
        subscriptionBuilderProvider, permissionManagerProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(AddMedicationDialogFragmentViewModel instance) {
    // Rejects a null target with a clear message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // submitHistory builds its subscriber from subscriptionBuilder, so injection has to happen
    // before any save.
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.permissionManager = permissionManagerProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Sets only the permission manager, as the static injectUserRepository does for the repository.
   */
  public static void injectPermissionManager(
      AddMedicationDialogFragmentViewModel instance,
      Provider<PermissionManager> permissionManagerProvider) {
    instance.permissionManager = permissionManagerProvider.get();
  }

  public static void injectUserRepository(
      AddMedicationDialogFragmentViewModel instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
