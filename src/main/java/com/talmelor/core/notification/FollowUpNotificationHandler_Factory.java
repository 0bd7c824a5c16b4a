/*
 * Dagger factory for FollowUpNotificationHandler. get builds a handler with the empty constructor
 * and passes it through the stored members injector, so patientApplication is set by the time the
 * handler is returned. create wraps an injector in a new factory.
 */
package com.talmelor.core.notification;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FollowUpNotificationHandler_Factory
        implements Factory<FollowUpNotificationHandler> {
    private final MembersInjector<FollowUpNotificationHandler>
            followUpNotificationHandlerMembersInjector;

    public FollowUpNotificationHandler_Factory(
            MembersInjector<FollowUpNotificationHandler>
                    followUpNotificationHandlerMembersInjector) {
        // This check runs only with Java assertions enabled; otherwise a null injector surfaces
        // later, in get.
        assert followUpNotificationHandlerMembersInjector != null;
        this.followUpNotificationHandlerMembersInjector =
                followUpNotificationHandlerMembersInjector;
    }

    @Override
    public final FollowUpNotificationHandler get() {
        // Each call returns a newly constructed and injected handler.
        return MembersInjectors.injectMembers(
                followUpNotificationHandlerMembersInjector, new FollowUpNotificationHandler());
    }

    public static Factory<FollowUpNotificationHandler> create(
            MembersInjector<FollowUpNotificationHandler>
                    followUpNotificationHandlerMembersInjector) {
        return new FollowUpNotificationHandler_Factory(
                followUpNotificationHandlerMembersInjector);
    }
}
