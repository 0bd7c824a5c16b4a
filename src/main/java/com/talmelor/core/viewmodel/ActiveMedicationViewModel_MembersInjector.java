/*
 * Injects the two @Inject fields of ActiveMedicationViewModel, subscriptionBuilder and
 * permissionManager, reading each from its own provider at injection time. injectMembers sets
 * both, in that order. The static injectPermissionManager sets only the permission manager on an
 * instance that already exists.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.rx.SubscriptionBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveMedicationViewModel_MembersInjector
    implements MembersInjector<ActiveMedicationViewModel> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
  private final Provider<PermissionManager> permissionManagerProvider;
  public ActiveMedicationViewModel_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<PermissionManager> permissionManagerProvider) {  
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert permissionManagerProvider != null;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<ActiveMedicationViewModel> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<PermissionManager> permissionManagerProvider) {  
    return new ActiveMedicationViewModel_MembersInjector(subscriptionBuilderProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(ActiveMedicationViewModel instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.permissionManager = permissionManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this method does not check for null, so a null instance fails with a
   * plain NullPointerException when the field is written.
   */
  public static void injectPermissionManager(
      ActiveMedicationViewModel instance, Provider<PermissionManager> permissionManagerProvider) {
    instance.permissionManager = permissionManagerProvider.get();
  }
}
