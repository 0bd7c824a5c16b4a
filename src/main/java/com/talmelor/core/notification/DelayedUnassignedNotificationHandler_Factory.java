/*
 * Dagger factory for DelayedUnassignedNotificationHandler. get creates a handler with its empty
 * constructor and runs the stored members injector on it, so patientApplication is filled before
 * the handler is returned. create is the static entry point that wraps an injector in a new
 * factory.
 */
package com.talmelor.core.notification;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DelayedUnassignedNotificationHandler_Factory
        implements Factory<DelayedUnassignedNotificationHandler> {
    private final MembersInjector<DelayedUnassignedNotificationHandler>
            delayedUnassignedNotificationHandlerMembersInjector;

    public DelayedUnassignedNotificationHandler_Factory(
            MembersInjector<DelayedUnassignedNotificationHandler>
                    delayedUnassignedNotificationHandlerMembersInjector) {
        // This check runs only when Java assertions are enabled. Otherwise a null injector is
        // stored and the failure shows up later, when get runs.
        assert delayedUnassignedNotificationHandlerMembersInjector != null;
        this.delayedUnassignedNotificationHandlerMembersInjector =
                delayedUnassignedNotificationHandlerMembersInjector;
    }

    @Override
    public final DelayedUnassignedNotificationHandler get() {
        // Every call constructs and injects a new handler, and this factory keeps no cached
        // instance.
        return MembersInjectors.injectMembers(
                delayedUnassignedNotificationHandlerMembersInjector,
                new DelayedUnassignedNotificationHandler());
    }

    public static Factory<DelayedUnassignedNotificationHandler> create(
            MembersInjector<DelayedUnassignedNotificationHandler>
                    delayedUnassignedNotificationHandlerMembersInjector) {
        return new DelayedUnassignedNotificationHandler_Factory(
                delayedUnassignedNotificationHandlerMembersInjector);
    }
}
