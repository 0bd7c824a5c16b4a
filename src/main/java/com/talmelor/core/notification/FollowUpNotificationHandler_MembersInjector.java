/*
 * Assigns the patientApplication field of a FollowUpNotificationHandler from a Provider. The
 * factory uses injectMembers immediately after construction. The static injectApplication does the
 * same assignment given a handler and a provider.
 */
package com.talmelor.core.notification;

import com.talmelor.application.PatientApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowUpNotificationHandler_MembersInjector
        implements MembersInjector<FollowUpNotificationHandler> {
    private final Provider<PatientApplication> applicationProvider;

    public FollowUpNotificationHandler_MembersInjector(
            Provider<PatientApplication> applicationProvider) {
        // This check runs only when Java assertions are enabled.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<FollowUpNotificationHandler> create(
            Provider<PatientApplication> applicationProvider) {
        return new FollowUpNotificationHandler_MembersInjector(applicationProvider);
    }

    @Override
    public final void injectMembers(FollowUpNotificationHandler instance) {
        // A null handler is refused with a NullPointerException before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is consulted on every injection, so whether handlers share one application
        // object is up to that provider.
        instance.patientApplication = applicationProvider.get();
    }

    public static void injectApplication(
            FollowUpNotificationHandler instance,
            Provider<PatientApplication> applicationProvider) {
        // There is no explicit null check here, so a null instance fails on the field assignment.
        instance.patientApplication = applicationProvider.get();
    }
}
