/*
 * Fills the injected patientApplication field of an SRAssignedNotificationHandler from a Provider.
 * The factory calls injectMembers right after construction. injectApplication does the same
 * assignment when the handler and the provider are held separately.
 */
package com.talmelor.core.notification;

import com.talmelor.application.PatientApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRAssignedNotificationHandler_MembersInjector
        implements MembersInjector<SRAssignedNotificationHandler> {
    private final Provider<PatientApplication> applicationProvider;

    public SRAssignedNotificationHandler_MembersInjector(
            Provider<PatientApplication> applicationProvider) {
        // This check runs only when Java assertions are enabled.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<SRAssignedNotificationHandler> create(
            Provider<PatientApplication> applicationProvider) {
        return new SRAssignedNotificationHandler_MembersInjector(applicationProvider);
    }

    @Override
    public final void injectMembers(SRAssignedNotificationHandler instance) {
        // A null handler triggers a NullPointerException before the field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is called once per injection, so whether handlers share one application
        // object depends on that provider.
        instance.patientApplication = applicationProvider.get();
    }

    public static void injectApplication(
            SRAssignedNotificationHandler instance,
            Provider<PatientApplication> applicationProvider) {
        // There is no explicit null check here, so a null instance fails on the assignment itself.
        instance.patientApplication = applicationProvider.get();
    }
}
