/*
 * A UtilityService is fetched from the provider on every injection and written into the service's
 * package-visible field; injectMembers rejects a null target first, while injectUtilityService
 * writes without that check.
 */
package com.talmelor.base.service;

import com.talmelor.base.util.UtilityService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected utilityService field on an existing DeviceRegistrationService.
 */
public final class DeviceRegistrationService_MembersInjector implements MembersInjector<DeviceRegistrationService> {
  private final Provider<UtilityService> utilityServiceProvider;

  public DeviceRegistrationService_MembersInjector(Provider<UtilityService> utilityServiceProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is kept and fails on the
    // first injection.
    assert utilityServiceProvider != null;
    this.utilityServiceProvider = utilityServiceProvider;
  }

  public static MembersInjector<DeviceRegistrationService> create(Provider<UtilityService> utilityServiceProvider) {
    return new DeviceRegistrationService_MembersInjector(utilityServiceProvider);
  }

  @Override
  public final void injectMembers(DeviceRegistrationService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider anew, so whether services share one instance depends on the
    // provider.
    instance.utilityService = utilityServiceProvider.get();
  }

  public static void injectUtilityService(
      DeviceRegistrationService instance, Provider<UtilityService> utilityServiceProvider) {
    instance.utilityService = utilityServiceProvider.get();
  }
}
