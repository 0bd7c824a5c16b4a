/*
 * Supplies AutoCreditNotificationHandler instances. get() builds a fresh handler with the
 * no-argument constructor and passes it through the members injector before returning it, so the
 * application field is always set on what callers receive. Each call yields a new instance.
 */
package com.talmelor.core.notification;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AutoCreditNotificationHandler_Factory
    implements Factory<AutoCreditNotificationHandler> {
  private final MembersInjector<AutoCreditNotificationHandler> membersInjector;

  public AutoCreditNotificationHandler_Factory(
      MembersInjector<AutoCreditNotificationHandler> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AutoCreditNotificationHandler get() {
    return MembersInjectors.injectMembers(
        membersInjector, new AutoCreditNotificationHandler());
  }

  public static Factory<AutoCreditNotificationHandler> create(
      MembersInjector<AutoCreditNotificationHandler> membersInjector) {
    return new AutoCreditNotificationHandler_Factory(membersInjector);
  }
}
