/*
 * Turns a provider of DelayedUnassignedNotificationHandler into a Factory of
 * GcmNotificationHandler. The create method captures the provider, and each get() obtains a
 * handler from it and routes it through
 * NotificationModule.provideDelayedUnassignedNotificationHandler, which hands it back untouched.
 * The factory holds no result between calls, so one handler or many depends on the provider it was
 * built with.
 */
package com.talmelor.core.di.module;

import com.talmelor.base.notification.GcmNotificationHandler;
import com.talmelor.core.notification.DelayedUnassignedNotificationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideDelayedUnAssignedNotificationHandlerFactory implements Factory<GcmNotificationHandler> {
  private final NotificationModule module;
  private final Provider<DelayedUnassignedNotificationHandler> provider;

  /**
   * These checks take effect only with JVM assertions enabled; when they are off, a null provider
   * fails at the first get().
   */
  public NotificationModule_ProvideDelayedUnAssignedNotificationHandlerFactory(NotificationModule module, Provider<DelayedUnassignedNotificationHandler> provider) {  
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public final GcmNotificationHandler get() {  
    // Rejects a null result from the module method with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        NotificationModule.provideDelayedUnassignedNotificationHandler(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GcmNotificationHandler> create(NotificationModule module, Provider<DelayedUnassignedNotificationHandler> provider) {  
    return new NotificationModule_ProvideDelayedUnAssignedNotificationHandlerFactory(module, provider);
  }

  /** Proxies {@link NotificationModule#provideDelayedUnassignedNotificationHandler(DelayedUnassignedNotificationHandler)}. */
  public static GcmNotificationHandler proxyProvideDelayedUnAssignedNotificationHandler(NotificationModule instance, DelayedUnassignedNotificationHandler notificationHandler) {  
    return NotificationModule.provideDelayedUnassignedNotificationHandler(notificationHandler);
  }
}
