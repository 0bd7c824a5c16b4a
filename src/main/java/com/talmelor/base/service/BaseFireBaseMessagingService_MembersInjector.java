/*
 * Dagger members injector for BaseFireBaseMessagingService: injectMembers sets the behaviour bus
 * and the map from NotificationType to GcmNotificationHandler into the service's package-private
 * fields. onMessageReceived reads the map for every push, so it has to be in place before the
 * first one; if it is left null, that lookup throws a NullPointerException.
 */
package com.talmelor.base.service;

import com.talmelor.base.notification.GcmNotificationHandler;
import com.talmelor.base.notification.NotificationType;
import com.talmelor.event.Event;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

/**
 * Fills BaseFireBaseMessagingService's fields. Subclass injectors call the static setters.
 */
public final class BaseFireBaseMessagingService_MembersInjector implements MembersInjector<BaseFireBaseMessagingService> {
  private final Provider<BehaviorSubject<Event>> busProvider;
  /**
   * The bound map decides dispatch: onMessageReceived drops a type with no entry, so a handler
   * missing from the map is never called.
   */
  private final Provider<Map<NotificationType, GcmNotificationHandler>> notificationHandlersProvider;

  public BaseFireBaseMessagingService_MembersInjector(Provider<BehaviorSubject<Event>> busProvider, Provider<Map<NotificationType, GcmNotificationHandler>> notificationHandlersProvider) {
    assert busProvider != null;
    this.busProvider = busProvider;
    // Enforced only when Java assertions are enabled.
    assert notificationHandlersProvider != null;
    this.notificationHandlersProvider = notificationHandlersProvider;
  }

  public static MembersInjector<BaseFireBaseMessagingService> create(Provider<BehaviorSubject<Event>> busProvider, Provider<Map<NotificationType, GcmNotificationHandler>> notificationHandlersProvider) {
    return new BaseFireBaseMessagingService_MembersInjector(busProvider, notificationHandlersProvider);
  }

  @Override
  public final void injectMembers(BaseFireBaseMessagingService instance) {
    // A null service fails here with a message, before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
    instance.notificationHandlers = notificationHandlersProvider.get();
  }

  public static void injectBus(BaseFireBaseMessagingService instance, Provider<BehaviorSubject<Event>> busProvider) {
    instance.bus = busProvider.get();
  }

  public static void injectNotificationHandlers(BaseFireBaseMessagingService instance, Provider<Map<NotificationType, GcmNotificationHandler>> notificationHandlersProvider) {
    // Fetches the map anew on each call.
    instance.notificationHandlers = notificationHandlersProvider.get();
  }
}
