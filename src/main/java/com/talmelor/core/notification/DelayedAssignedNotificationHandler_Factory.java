/*
 * Supplies DelayedAssignedNotificationHandler instances. get() creates a new handler with the
 * no-argument constructor and runs the members injector on it before returning, so the application
 * field is set. Each call yields a separate instance.
 */
package com.talmelor.core.notification;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DelayedAssignedNotificationHandler_Factory
    implements Factory<DelayedAssignedNotificationHandler> {
  private final MembersInjector<DelayedAssignedNotificationHandler> membersInjector;

  public DelayedAssignedNotificationHandler_Factory(
      MembersInjector<DelayedAssignedNotificationHandler> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DelayedAssignedNotificationHandler get() {
    return MembersInjectors.injectMembers(
        membersInjector, new DelayedAssignedNotificationHandler());
  }

  public static Factory<DelayedAssignedNotificationHandler> create(
      MembersInjector<DelayedAssignedNotificationHandler> membersInjector) {
    return new DelayedAssignedNotificationHandler_Factory(membersInjector);
  }
}
