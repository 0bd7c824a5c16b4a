/*
 * Adapts NotificationModule.provideFollowUpNotificationHandler to a Factory of
 * GcmNotificationHandler. Each get() asks the held provider for a FollowUpNotificationHandler and
 * returns it, through the static module method, as the base type. Because nothing is memoized
 * here, repeated calls return the same handler only if the provider does.
 */
package com.talmelor.core.di.module;

import com.talmelor.base.notification.GcmNotificationHandler;
import com.talmelor.core.notification.FollowUpNotificationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideFollowupPaymentNotificationHandlerFactory implements Factory<GcmNotificationHandler> {
  private final NotificationModule module;
  private final Provider<FollowUpNotificationHandler> provider;

  /**
   * The arguments are verified only when the JVM runs with assertions on; otherwise a null is
   * accepted here.
   */
  public NotificationModule_ProvideFollowupPaymentNotificationHandlerFactory(NotificationModule module, Provider<FollowUpNotificationHandler> provider) {  
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public final GcmNotificationHandler get() {  
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        NotificationModule.provideFollowUpNotificationHandler(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GcmNotificationHandler> create(NotificationModule module, Provider<FollowUpNotificationHandler> provider) {  
    return new NotificationModule_ProvideFollowupPaymentNotificationHandlerFactory(module, provider);
  }

  /** Proxies {@link NotificationModule#provideFollowUpNotificationHandler(FollowUpNotificationHandler)}. */
  public static GcmNotificationHandler proxyProvideFollowupPaymentNotificationHandler(NotificationModule instance, FollowUpNotificationHandler notificationHandler) {  
    return NotificationModule.provideFollowUpNotificationHandler(notificationHandler);
  }
}
