/*
 * Bridges a provider of DelayedAssignedNotificationHandler to a Factory of the base
 * GcmNotificationHandler. The create method stores the provider, and each get() pulls a handler
 * from it and passes it through NotificationModule.provideDelayedAssignedNotificationHandler,
 * which returns it unchanged. No value is cached in this class, so scoping depends entirely on the
 * provider given to create.
 */
package com.talmelor.core.di.module;

import com.talmelor.base.notification.GcmNotificationHandler;
import com.talmelor.core.notification.DelayedAssignedNotificationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideDelayedAssignedNotificationHandlerFactory implements Factory<GcmNotificationHandler> {
  private final NotificationModule module;
  private final Provider<DelayedAssignedNotificationHandler> provider;

  /**
   * The assert lines check the arguments only when assertions are switched on; in a normal run a
   * null is stored silently.
   */
  public NotificationModule_ProvideDelayedAssignedNotificationHandlerFactory(NotificationModule module, Provider<DelayedAssignedNotificationHandler> provider) {  
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public final GcmNotificationHandler get() {  
    // The null check runs on each call, so a provider that starts returning null fails here with
    // this message.
    return Preconditions.checkNotNull(
        NotificationModule.provideDelayedAssignedNotificationHandler(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GcmNotificationHandler> create(NotificationModule module, Provider<DelayedAssignedNotificationHandler> provider) {  
    return new NotificationModule_ProvideDelayedAssignedNotificationHandlerFactory(module, provider);
  }

  /** Proxies {@link NotificationModule#provideDelayedAssignedNotificationHandler(DelayedAssignedNotificationHandler)}. */
  public static GcmNotificationHandler proxyProvideDelayedAssignedNotificationHandler(NotificationModule instance, DelayedAssignedNotificationHandler notificationHandler) {  
    return NotificationModule.provideDelayedAssignedNotificationHandler(notificationHandler);
  }
}
