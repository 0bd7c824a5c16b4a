/*
 * Wraps NotificationModule.provideContentNotificationHandler in a Factory. Each get() asks the
 * stored provider for a ContentNotificationHandler and returns it, unchanged, as a
 * GcmNotificationHandler. The create method is the only setup step and builds a fresh wrapper on
 * each call.
 */
package com.talmelor.core.di.module;

import com.talmelor.base.notification.GcmNotificationHandler;
import com.talmelor.core.notification.ContentNotificationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideContentHandlerFactory implements Factory<GcmNotificationHandler> {
  private final NotificationModule module;
  private final Provider<ContentNotificationHandler> provider;

  /**
   * With assertions disabled, which is the JVM default, null arguments pass through these checks
   * unnoticed.
   */
  public NotificationModule_ProvideContentHandlerFactory(NotificationModule module, Provider<ContentNotificationHandler> provider) {  
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public final GcmNotificationHandler get() {  
    // Checks the result on every call and throws NullPointerException with this message if it is
    // null.
    return Preconditions.checkNotNull(
        NotificationModule.provideContentNotificationHandler(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GcmNotificationHandler> create(NotificationModule module, Provider<ContentNotificationHandler> provider) {  
    return new NotificationModule_ProvideContentHandlerFactory(module, provider);
  }

  /** Proxies {@link NotificationModule#provideContentNotificationHandler(ContentNotificationHandler)}. */
  public static GcmNotificationHandler proxyProvideContentHandler(NotificationModule instance, ContentNotificationHandler contentNotificationHandler) {  
    return NotificationModule.provideContentNotificationHandler(contentNotificationHandler);
  }
}
