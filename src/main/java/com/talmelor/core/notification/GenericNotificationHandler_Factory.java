/*
 * Dagger factory for GenericNotificationHandler. get constructs a handler and runs the stored
 * members injector on it before returning it. create builds the factory from an injector.
 */
package com.talmelor.core.notification;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GenericNotificationHandler_Factory implements Factory<GenericNotificationHandler> {
    private final MembersInjector<GenericNotificationHandler> genericNotificationHandlerMembersInjector;

    public GenericNotificationHandler_Factory(
            MembersInjector<GenericNotificationHandler> genericNotificationHandlerMembersInjector) {
        // This check runs only when Java assertions are enabled.
        assert genericNotificationHandlerMembersInjector != null;
        this.genericNotificationHandlerMembersInjector = genericNotificationHandlerMembersInjector;
    }

    @Override
    public final GenericNotificationHandler get() {
        // This factory itself returns a new injected handler on every call.
        return MembersInjectors.injectMembers(
                genericNotificationHandlerMembersInjector, new GenericNotificationHandler());
    }

    public static Factory<GenericNotificationHandler> create(
            MembersInjector<GenericNotificationHandler> genericNotificationHandlerMembersInjector) {
        return new GenericNotificationHandler_Factory(genericNotificationHandlerMembersInjector);
    }
}
