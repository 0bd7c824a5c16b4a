/*
 * Fills PatientMessagingService's injected fields from three providers. The event bus and
 * notification handler map are passed to the base class injector, then the application field is
 * set directly. The providers are stored at construction and asked for values only when
 * injectMembers or the static helper runs, so scoping of the provided objects decides whether
 * instances are shared.
 */
package com.talmelor.service;

import com.talmelor.application.PatientApplication;
import com.talmelor.base.notification.GcmNotificationHandler;
import com.talmelor.base.notification.NotificationType;
import com.talmelor.base.service.BaseFireBaseMessagingService_MembersInjector;
import com.talmelor.event.Event;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

public final class PatientMessagingService_MembersInjector implements MembersInjector<PatientMessagingService> {
  private final Provider<BehaviorSubject<Event>> systemBehaviourBus;
  private final Provider<Map<NotificationType, GcmNotificationHandler>> notificationHandlers;
  private final Provider<PatientApplication> baseApplication;

  public PatientMessagingService_MembersInjector(Provider<BehaviorSubject<Event>> systemBehaviourBus, Provider<Map<NotificationType, GcmNotificationHandler>> notificationHandlers, Provider<PatientApplication> baseApplication) {  
    // These asserts check only when the JVM runs with assertions enabled, otherwise a null
    // provider fails later inside injectMembers.
    assert systemBehaviourBus != null;
    this.systemBehaviourBus = systemBehaviourBus;
    assert notificationHandlers != null;
    this.notificationHandlers = notificationHandlers;
    assert baseApplication != null;
    this.baseApplication = baseApplication;
  }

  public static MembersInjector<PatientMessagingService> create(Provider<BehaviorSubject<Event>> systemBehaviourBus, Provider<Map<NotificationType, GcmNotificationHandler>> notificationHandlers, Provider<PatientApplication> baseApplication) {  
      return new PatientMessagingService_MembersInjector(systemBehaviourBus, notificationHandlers, baseApplication);
  }

  @Override
  public final void injectMembers(PatientMessagingService instance) {  
    // A null target fails fast here with an explicit message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, through the base injector's helpers, then this class's own
    // field.
    BaseFireBaseMessagingService_MembersInjector.injectBus(instance, systemBehaviourBus);
    BaseFireBaseMessagingService_MembersInjector.injectNotificationHandlers(instance, notificationHandlers);
    instance.baseApplication = baseApplication.get();
  }

  /**
   * Sets only the application field, for callers that inject fields one at a time.
   */
  public static void injectBaseApplication(PatientMessagingService instance, Provider<PatientApplication> baseApplicationProvider) {
    instance.baseApplication = baseApplicationProvider.get();
  }

}
