/*
 * Exposes NotificationModule.provideVideoNotificationHandler as a Factory. The create method
 * stores a provider of VideoNotificationHandler, and each get() draws a handler from it and
 * returns it, unchanged, typed as GcmNotificationHandler. The wrapper holds no result, so whether
 * calls share one handler depends on that provider.
 */
package com.talmelor.core.di.module;

import com.talmelor.base.notification.GcmNotificationHandler;
import com.talmelor.core.notification.VideoNotificationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideVideoNotificationHandlerFactory implements Factory<GcmNotificationHandler> {
  private final NotificationModule module;
  private final Provider<VideoNotificationHandler> provider;

  /**
   * These asserts are active only with JVM assertions on; otherwise a null argument is accepted
   * here.
   */
  public NotificationModule_ProvideVideoNotificationHandlerFactory(NotificationModule module, Provider<VideoNotificationHandler> provider) {  
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public final GcmNotificationHandler get() {  
    // Throws NullPointerException with this message whenever the module method returns null.
    return Preconditions.checkNotNull(
        NotificationModule.provideVideoNotificationHandler(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GcmNotificationHandler> create(NotificationModule module, Provider<VideoNotificationHandler> provider) {  
    return new NotificationModule_ProvideVideoNotificationHandlerFactory(module, provider);
  }

  /** Proxies {@link NotificationModule#provideVideoNotificationHandler(VideoNotificationHandler)}. */
  public static GcmNotificationHandler proxyProvideVideoNotificationHandler(NotificationModule instance, VideoNotificationHandler videoNotificationHandler) {  
    return NotificationModule.provideVideoNotificationHandler(videoNotificationHandler);
  }
}
