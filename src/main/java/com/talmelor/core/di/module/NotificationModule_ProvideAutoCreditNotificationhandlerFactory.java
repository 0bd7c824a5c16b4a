/*
 * Adapts NotificationModule.provideAutoCreditNotificationHandler to Dagger's Factory contract. The
 * create method wraps a provider of the concrete handler, and each get() asks that provider for a
 * handler and runs it through the static module method. Nothing is cached here, so whether
 * repeated get() calls return the same handler depends on the provider passed in.
 */
package com.talmelor.core.di.module;

import com.talmelor.base.notification.GcmNotificationHandler;
import com.talmelor.core.notification.AutoCreditNotificationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideAutoCreditNotificationhandlerFactory implements Factory<GcmNotificationHandler> {
  private final NotificationModule module;
  private final Provider<AutoCreditNotificationHandler> provider;

  /**
   * Java assert statements run only when the JVM has assertions enabled; otherwise a null argument
   * is stored and fails later, inside get().
   */
  public NotificationModule_ProvideAutoCreditNotificationhandlerFactory(NotificationModule module, Provider<AutoCreditNotificationHandler> provider) {  
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public final GcmNotificationHandler get() {  
    // If the module method yields null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        NotificationModule.provideAutoCreditNotificationHandler(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GcmNotificationHandler> create(NotificationModule module, Provider<AutoCreditNotificationHandler> provider) {  
    return new NotificationModule_ProvideAutoCreditNotificationhandlerFactory(module, provider);
  }

  /** Proxies {@link NotificationModule#provideAutoCreditNotificationHandler(AutoCreditNotificationHandler)}. */
  public static GcmNotificationHandler proxyProvideAutoCreditNotificationhandler(NotificationModule instance, AutoCreditNotificationHandler notificationHandler) {  
    return NotificationModule.provideAutoCreditNotificationHandler(notificationHandler);
  }
}
