/*
 * Fills the injected patientApplication field of a DelayedUnassignedNotificationHandler from a
 * Provider. The factory calls injectMembers right after it constructs a handler. injectApplication
 * makes the same assignment for a caller that holds the handler and the provider separately.
 */
package com.talmelor.core.notification;

import com.talmelor.application.PatientApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DelayedUnassignedNotificationHandler_MembersInjector
        implements MembersInjector<DelayedUnassignedNotificationHandler> {
    private final Provider<PatientApplication> applicationProvider;

    public DelayedUnassignedNotificationHandler_MembersInjector(
            Provider<PatientApplication> applicationProvider) {
        // This check runs only when Java assertions are enabled.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<DelayedUnassignedNotificationHandler> create(
            Provider<PatientApplication> applicationProvider) {
        return new DelayedUnassignedNotificationHandler_MembersInjector(applicationProvider);
    }

    @Override
    public final void injectMembers(DelayedUnassignedNotificationHandler instance) {
        // A null handler is rejected with a NullPointerException before the field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on each injection, so whether handlers share one application
        // object depends on how that provider is scoped.
        instance.patientApplication = applicationProvider.get();
    }

    public static void injectApplication(
            DelayedUnassignedNotificationHandler instance,
            Provider<PatientApplication> applicationProvider) {
        // There is no explicit null check here, so a null instance fails on the field write
        // itself.
        instance.patientApplication = applicationProvider.get();
    }
}
