/*
 * Fills the injected application field of an AutoCreditNotificationHandler from a Provider.
 * injectMembers() rejects a null instance with a NullPointerException and then assigns the
 * provider's value. The static injectApplication() performs the same assignment without the
 * explicit null check.
 */
package com.talmelor.core.notification;

import com.talmelor.application.PatientApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoCreditNotificationHandler_MembersInjector
    implements MembersInjector<AutoCreditNotificationHandler> {
  private final Provider<PatientApplication> applicationProvider;

  public AutoCreditNotificationHandler_MembersInjector(
      Provider<PatientApplication> applicationProvider) {
    // The assert runs only when assertions are enabled. Otherwise a null provider surfaces later,
    // as a NullPointerException inside injectMembers().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AutoCreditNotificationHandler> create(
      Provider<PatientApplication> applicationProvider) {
    return new AutoCreditNotificationHandler_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(AutoCreditNotificationHandler instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so each handler gets whatever object the provider
    // returns at that moment.
    instance.application = applicationProvider.get();
  }

  public static void injectApplication(
      AutoCreditNotificationHandler instance, Provider<PatientApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
