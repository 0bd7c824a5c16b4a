/*
 * Presents NotificationModule.provideGenericNotificationHandler as a Factory. The create method
 * stores a provider of GenericNotificationHandler, and each get() draws one handler from it and
 * returns it, unchanged, as the base GcmNotificationHandler type.
 */
package com.talmelor.core.di.module;

import com.talmelor.base.notification.GcmNotificationHandler;
import com.talmelor.core.notification.GenericNotificationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideGenericHandlerFactory implements Factory<GcmNotificationHandler> {
  private final NotificationModule module;
  private final Provider<GenericNotificationHandler> provider;

  /**
   * These assert lines do nothing unless assertions are enabled, so a null argument is normally
   * kept as is.
   */
  public NotificationModule_ProvideGenericHandlerFactory(NotificationModule module, Provider<GenericNotificationHandler> provider) {  
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public final GcmNotificationHandler get() {  
    // Each call checks for null and throws NullPointerException with this message if the module
    // method returned one.
    return Preconditions.checkNotNull(
        NotificationModule.provideGenericNotificationHandler(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GcmNotificationHandler> create(NotificationModule module, Provider<GenericNotificationHandler> provider) {  
    return new NotificationModule_ProvideGenericHandlerFactory(module, provider);
  }

  /** Proxies {@link NotificationModule#provideGenericNotificationHandler(GenericNotificationHandler)}. */
  public static GcmNotificationHandler proxyProvideGenericHandler(NotificationModule instance, GenericNotificationHandler notificationHandler) {  
    return NotificationModule.provideGenericNotificationHandler(notificationHandler);
  }
}
