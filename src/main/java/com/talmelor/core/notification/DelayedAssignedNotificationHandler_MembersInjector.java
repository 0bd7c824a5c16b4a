/*
 * Fills the injected application field of a DelayedAssignedNotificationHandler from a Provider.
 * injectMembers() throws a NullPointerException for a null instance and then assigns the
 * provider's value. The static injectApplication() performs the same assignment without that
 * explicit check.
 */
package com.talmelor.core.notification;

import com.talmelor.application.PatientApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DelayedAssignedNotificationHandler_MembersInjector
    implements MembersInjector<DelayedAssignedNotificationHandler> {
  private final Provider<PatientApplication> applicationProvider;

  public DelayedAssignedNotificationHandler_MembersInjector(
      Provider<PatientApplication> applicationProvider) {
    // The assert runs only when assertions are enabled. Otherwise a null provider fails later, in
    // injectMembers().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DelayedAssignedNotificationHandler> create(
      Provider<PatientApplication> applicationProvider) {
    return new DelayedAssignedNotificationHandler_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(DelayedAssignedNotificationHandler instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so each handler gets the value it returns at that
    // moment.
    instance.application = applicationProvider.get();
  }

  public static void injectApplication(
      DelayedAssignedNotificationHandler instance,
      Provider<PatientApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
