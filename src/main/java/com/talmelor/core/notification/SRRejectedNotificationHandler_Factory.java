/*
 * Dagger factory for SRRejectedNotificationHandler. get creates a handler and passes it through
 * the stored members injector, so patientApplication is set before the handler is returned. create
 * wraps an injector in a new factory.
 */
package com.talmelor.core.notification;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SRRejectedNotificationHandler_Factory
        implements Factory<SRRejectedNotificationHandler> {
    private final MembersInjector<SRRejectedNotificationHandler> sRRejectedNotificationHandlerMembersInjector;

    public SRRejectedNotificationHandler_Factory(
            MembersInjector<SRRejectedNotificationHandler> sRRejectedNotificationHandlerMembersInjector) {
        // This check runs only when Java assertions are enabled; otherwise a null injector fails
        // later, in get.
        assert sRRejectedNotificationHandlerMembersInjector != null;
        this.sRRejectedNotificationHandlerMembersInjector = sRRejectedNotificationHandlerMembersInjector;
    }

    @Override
    public final SRRejectedNotificationHandler get() {
        // No instance is cached, so each call returns a new injected handler.
        return MembersInjectors.injectMembers(
                sRRejectedNotificationHandlerMembersInjector, new SRRejectedNotificationHandler());
    }

    public static Factory<SRRejectedNotificationHandler> create(
            MembersInjector<SRRejectedNotificationHandler> sRRejectedNotificationHandlerMembersInjector) {
        return new SRRejectedNotificationHandler_Factory(sRRejectedNotificationHandlerMembersInjector);
    }
}
