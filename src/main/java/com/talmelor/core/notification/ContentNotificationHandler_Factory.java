/*
 * Creates ContentNotificationHandler objects. get() runs the no-argument constructor, which also
 * builds the dismiss receiver, and then the members injector sets the four injected fields. Every
 * get() call returns a new handler with its own receiver.
 */
package com.talmelor.core.notification;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ContentNotificationHandler_Factory
    implements Factory<ContentNotificationHandler> {
  private final MembersInjector<ContentNotificationHandler> membersInjector;

  public ContentNotificationHandler_Factory(
      MembersInjector<ContentNotificationHandler> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ContentNotificationHandler get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ContentNotificationHandler());
  }

  public static Factory<ContentNotificationHandler> create(
      MembersInjector<ContentNotificationHandler> membersInjector) {
    return new ContentNotificationHandler_Factory(membersInjector);
  }
}
