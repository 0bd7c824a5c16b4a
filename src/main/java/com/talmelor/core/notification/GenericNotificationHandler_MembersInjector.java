/*
 * Sets the patientApplication field of a GenericNotificationHandler from a Provider. injectMembers
 * is what the factory calls after construction. injectApplication performs the same assignment for
 * a caller that holds the handler and the provider separately.
 */
package com.talmelor.core.notification;

import com.talmelor.application.PatientApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericNotificationHandler_MembersInjector
        implements MembersInjector<GenericNotificationHandler> {
    private final Provider<PatientApplication> applicationProvider;

    public GenericNotificationHandler_MembersInjector(
            Provider<PatientApplication> applicationProvider) {
        // This check runs only when Java assertions are enabled.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<GenericNotificationHandler> create(
            Provider<PatientApplication> applicationProvider) {
        return new GenericNotificationHandler_MembersInjector(applicationProvider);
    }

    @Override
    public final void injectMembers(GenericNotificationHandler instance) {
        // A null handler is rejected with a NullPointerException before the field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on each injection, so the application object each handler receives
        // depends on the provider's scoping.
        instance.patientApplication = applicationProvider.get();
    }

    public static void injectApplication(
            GenericNotificationHandler instance, Provider<PatientApplication> applicationProvider) {
        // With no explicit null check, a null instance fails on the field write.
        instance.patientApplication = applicationProvider.get();
    }
}
