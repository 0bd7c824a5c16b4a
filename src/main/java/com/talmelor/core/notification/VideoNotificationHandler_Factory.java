/*
 * Creates video handlers for injection: get builds a new instance with the no-argument constructor
 * and lets the members injector set application before returning it. This factory itself caches
 * nothing, so each get returns a new instance.
 */
package com.talmelor.core.notification;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoNotificationHandler_Factory implements Factory<VideoNotificationHandler> {
  private final MembersInjector<VideoNotificationHandler> membersInjector;

  public VideoNotificationHandler_Factory(MembersInjector<VideoNotificationHandler> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VideoNotificationHandler get() {  
    return MembersInjectors.injectMembers(membersInjector, new VideoNotificationHandler());
  }

  public static Factory<VideoNotificationHandler> create(MembersInjector<VideoNotificationHandler> membersInjector) {  
    return new VideoNotificationHandler_Factory(membersInjector);
  }
}
