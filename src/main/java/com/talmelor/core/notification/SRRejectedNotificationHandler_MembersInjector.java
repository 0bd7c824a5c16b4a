/*
 * Sets the patientApplication field of an SRRejectedNotificationHandler from a Provider.
 * injectMembers is used by the factory right after construction. The static injectApplication
 * makes the same assignment given a handler and a provider.
 */
package com.talmelor.core.notification;

import com.talmelor.application.PatientApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRRejectedNotificationHandler_MembersInjector
        implements MembersInjector<SRRejectedNotificationHandler> {
    private final Provider<PatientApplication> applicationProvider;

    public SRRejectedNotificationHandler_MembersInjector(
            Provider<PatientApplication> applicationProvider) {
        // This check runs only when Java assertions are enabled.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<SRRejectedNotificationHandler> create(
            Provider<PatientApplication> applicationProvider) {
        return new SRRejectedNotificationHandler_MembersInjector(applicationProvider);
    }

    @Override
    public final void injectMembers(SRRejectedNotificationHandler instance) {
        // A null handler is rejected with a NullPointerException before the field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every injection, so the application object a handler receives
        // depends on how that provider is scoped.
        instance.patientApplication = applicationProvider.get();
    }

    public static void injectApplication(
            SRRejectedNotificationHandler instance,
            Provider<PatientApplication> applicationProvider) {
        // There is no explicit null check here, so a null instance fails when the field is
        // written.
        instance.patientApplication = applicationProvider.get();
    }
}
