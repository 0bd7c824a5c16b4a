/*
 * Fills the job's package-visible utilityService field from a provider; injectMembers refuses a
 * null job with a NullPointerException, and injectUtilityService sets the field on any job passed
 * without checking.
 */
package com.talmelor.base.service;

import com.talmelor.base.util.UtilityService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected utilityService field on an existing SaveDeviceInfoJob.
 */
public final class SaveDeviceInfoJob_MembersInjector implements MembersInjector<SaveDeviceInfoJob> {
  private final Provider<UtilityService> utilityServiceProvider;

  public SaveDeviceInfoJob_MembersInjector(Provider<UtilityService> utilityServiceProvider) {
    // This check runs only with assertions enabled; if they are off, a null provider is stored as
    // is.
    assert utilityServiceProvider != null;
    this.utilityServiceProvider = utilityServiceProvider;
  }

  public static MembersInjector<SaveDeviceInfoJob> create(Provider<UtilityService> utilityServiceProvider) {
    return new SaveDeviceInfoJob_MembersInjector(utilityServiceProvider);
  }

  @Override
  public final void injectMembers(SaveDeviceInfoJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on each injection rather than once at construction.
    instance.utilityService = utilityServiceProvider.get();
  }

  public static void injectUtilityService(
      SaveDeviceInfoJob instance, Provider<UtilityService> utilityServiceProvider) {
    instance.utilityService = utilityServiceProvider.get();
  }
}
