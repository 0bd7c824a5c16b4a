/*
 * Dagger factory for SRAssignedNotificationHandler. get constructs a handler with the empty
 * constructor, then runs the stored members injector so patientApplication is filled before the
 * handler is returned. create builds the factory from an injector.
 */
package com.talmelor.core.notification;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SRAssignedNotificationHandler_Factory
        implements Factory<SRAssignedNotificationHandler> {
    private final MembersInjector<SRAssignedNotificationHandler>
            sRAssignedNotificationHandlerMembersInjector;

    public SRAssignedNotificationHandler_Factory(
            MembersInjector<SRAssignedNotificationHandler>
                    sRAssignedNotificationHandlerMembersInjector) {
        // This check runs only with Java assertions enabled; otherwise a null injector is stored
        // and fails later, in get.
        assert sRAssignedNotificationHandlerMembersInjector != null;
        this.sRAssignedNotificationHandlerMembersInjector =
                sRAssignedNotificationHandlerMembersInjector;
    }

    @Override
    public final SRAssignedNotificationHandler get() {
        // Each call yields a separate, newly injected handler.
        return MembersInjectors.injectMembers(
                sRAssignedNotificationHandlerMembersInjector, new SRAssignedNotificationHandler());
    }

    public static Factory<SRAssignedNotificationHandler> create(
            MembersInjector<SRAssignedNotificationHandler>
                    sRAssignedNotificationHandlerMembersInjector) {
        return new SRAssignedNotificationHandler_Factory(
                sRAssignedNotificationHandlerMembersInjector);
    }
}
