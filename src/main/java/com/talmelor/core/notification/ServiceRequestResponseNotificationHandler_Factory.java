/*
 * Creates handlers for injection: get builds a fresh handler with the no-argument constructor and
 * passes it to the members injector, which fills application and objectMapper before it is
 * returned. No instance is cached, so each get gives its own data field.
 */
package com.talmelor.core.notification;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ServiceRequestResponseNotificationHandler_Factory implements Factory<ServiceRequestResponseNotificationHandler> {
  private final MembersInjector<ServiceRequestResponseNotificationHandler> membersInjector;

  public ServiceRequestResponseNotificationHandler_Factory(MembersInjector<ServiceRequestResponseNotificationHandler> membersInjector) {  
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ServiceRequestResponseNotificationHandler get() {  
    return MembersInjectors.injectMembers(membersInjector, new ServiceRequestResponseNotificationHandler());
  }

  public static Factory<ServiceRequestResponseNotificationHandler> create(MembersInjector<ServiceRequestResponseNotificationHandler> membersInjector) {  
    return new ServiceRequestResponseNotificationHandler_Factory(membersInjector);
  }
}
