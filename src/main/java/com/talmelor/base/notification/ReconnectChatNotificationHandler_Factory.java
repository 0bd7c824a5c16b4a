/*
 * Dagger factory for ReconnectChatNotificationHandler: get() runs the empty constructor and then
 * the members injector, through MembersInjectors.injectMembers, which returns the same object once
 * controlBus is set.
 */
package com.talmelor.base.notification;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies ReconnectChatNotificationHandler instances with the control bus set.
 */
public final class ReconnectChatNotificationHandler_Factory
        implements Factory<ReconnectChatNotificationHandler> {
    private final MembersInjector<ReconnectChatNotificationHandler> membersInjector;

    public ReconnectChatNotificationHandler_Factory(
            MembersInjector<ReconnectChatNotificationHandler> membersInjector) {
        // Enforced only when Java assertions are enabled; otherwise a null injector would surface
        // on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * This method does not cache. Every call creates and injects a new handler.
     */
    @Override
    public final ReconnectChatNotificationHandler get() {
        return MembersInjectors.injectMembers(membersInjector, new ReconnectChatNotificationHandler());
    }

    /**
     * Static route to the constructor; both give the same kind of factory.
     */
    public static Factory<ReconnectChatNotificationHandler> create(
            MembersInjector<ReconnectChatNotificationHandler> membersInjector) {
        return new ReconnectChatNotificationHandler_Factory(membersInjector);
    }
}
