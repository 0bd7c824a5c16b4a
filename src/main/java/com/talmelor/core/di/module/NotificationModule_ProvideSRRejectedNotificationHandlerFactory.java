/*
 * Wraps NotificationModule.provideSRRejectedNotificationHandler in a Factory of
 * GcmNotificationHandler. Each get() fetches an SRRejectedNotificationHandler from the provider
 * captured by create and returns it, through the module's pass-through method, as the base type.
 * No result is stored between calls, so scoping is left to the provider.
 */
package com.talmelor.core.di.module;

import com.talmelor.base.notification.GcmNotificationHandler;
import com.talmelor.core.notification.SRRejectedNotificationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideSRRejectedNotificationHandlerFactory implements Factory<GcmNotificationHandler> {
  private final NotificationModule module;
  private final Provider<SRRejectedNotificationHandler> provider;

  /**
   * The assertions check the arguments only when the JVM enables them; in an ordinary run a null
   * slips through.
   */
  public NotificationModule_ProvideSRRejectedNotificationHandlerFactory(NotificationModule module, Provider<SRRejectedNotificationHandler> provider) {  
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public final GcmNotificationHandler get() {  
    // Turns a null from the module method into a NullPointerException with this message on every
    // call.
    return Preconditions.checkNotNull(
        NotificationModule.provideSRRejectedNotificationHandler(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GcmNotificationHandler> create(NotificationModule module, Provider<SRRejectedNotificationHandler> provider) {  
    return new NotificationModule_ProvideSRRejectedNotificationHandlerFactory(module, provider);
  }

  /** Proxies {@link NotificationModule#provideSRRejectedNotificationHandler(SRRejectedNotificationHandler)}. */
  public static GcmNotificationHandler proxyProvideSRRejectedNotificationHandler(NotificationModule instance, SRRejectedNotificationHandler notificationHandler) {  
    return NotificationModule.provideSRRejectedNotificationHandler(notificationHandler);
  }
}
