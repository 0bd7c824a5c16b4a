/*
 * Adapts NotificationModule.provideSRAssignedNotificationHandler to Dagger's Factory contract. The
 * create method wraps a provider of SRAssignedNotificationHandler, and each get() takes a handler
 * from it and passes it through the static module method, which returns it unchanged. This class
 * caches nothing, so reuse of one handler depends on the provider supplied.
 */
package com.talmelor.core.di.module;

import com.talmelor.base.notification.GcmNotificationHandler;
import com.talmelor.core.notification.SRAssignedNotificationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideSRAssignedNotificationHandlerFactory implements Factory<GcmNotificationHandler> {
  private final NotificationModule module;
  private final Provider<SRAssignedNotificationHandler> provider;

  /**
   * These checks fire only with assertions enabled; without them, a null provider surfaces as a
   * NullPointerException in get().
   */
  public NotificationModule_ProvideSRAssignedNotificationHandlerFactory(NotificationModule module, Provider<SRAssignedNotificationHandler> provider) {  
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public final GcmNotificationHandler get() {  
    // Fails fast with NullPointerException and this message if the module method gives back null.
    return Preconditions.checkNotNull(
        NotificationModule.provideSRAssignedNotificationHandler(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GcmNotificationHandler> create(NotificationModule module, Provider<SRAssignedNotificationHandler> provider) {  
    return new NotificationModule_ProvideSRAssignedNotificationHandlerFactory(module, provider);
  }

  /** Proxies {@link NotificationModule#provideSRAssignedNotificationHandler(SRAssignedNotificationHandler)}. */
  public static GcmNotificationHandler proxyProvideSRAssignedNotificationHandler(NotificationModule instance, SRAssignedNotificationHandler notificationHandler) {  
    return NotificationModule.provideSRAssignedNotificationHandler(notificationHandler);
  }
}
