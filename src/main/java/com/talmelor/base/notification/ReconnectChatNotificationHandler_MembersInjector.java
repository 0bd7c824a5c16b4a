/*
 * Dagger members injector for ReconnectChatNotificationHandler: the provider's bus goes straight
 * into the package-private controlBus field, which handle() publishes to. The factory in this
 * package runs injectMembers on each handler it builds, so the handlers it returns already have
 * the bus.
 */
package com.talmelor.base.notification;

import com.talmelor.tittletattle.model.ControlMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

/**
 * Sets the injected controlBus field on an existing ReconnectChatNotificationHandler.
 */
public final class ReconnectChatNotificationHandler_MembersInjector
        implements MembersInjector<ReconnectChatNotificationHandler> {
    private final Provider<PublishSubject<ControlMessage>> controlBusProvider;

    public ReconnectChatNotificationHandler_MembersInjector(
            Provider<PublishSubject<ControlMessage>> controlBusProvider) {
        // Enforced only when Java assertions are enabled.
        assert controlBusProvider != null;
        this.controlBusProvider = controlBusProvider;
    }

    public static MembersInjector<ReconnectChatNotificationHandler> create(
            Provider<PublishSubject<ControlMessage>> controlBusProvider) {
        return new ReconnectChatNotificationHandler_MembersInjector(controlBusProvider);
    }

    @Override
    public final void injectMembers(ReconnectChatNotificationHandler instance) {
        // A null handler throws here at once, with a message naming the cause.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A handler whose field stayed null would throw in handle() on the first RECONNECT_CHAT
        // push.
        instance.controlBus = controlBusProvider.get();
    }

    /**
     * Static variant with no null check. It calls the provider again on every call.
     */
    public static void injectControlBus(ReconnectChatNotificationHandler instance,
            Provider<PublishSubject<ControlMessage>> controlBusProvider) {
        instance.controlBus = controlBusProvider.get();
    }
}
