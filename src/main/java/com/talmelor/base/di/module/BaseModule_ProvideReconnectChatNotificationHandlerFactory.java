/*
 * Supplies a GcmNotificationHandler for injection: get() takes a ReconnectChatNotificationHandler
 * from the provider, passes it through the module's provide method and returns the result. create
 * builds the factory, and the static proxy calls the same module method with a handler the caller
 * already holds.
 */
package com.talmelor.base.di.module;

import com.talmelor.base.notification.GcmNotificationHandler;
import com.talmelor.base.notification.ReconnectChatNotificationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideReconnectChatNotificationHandlerFactory implements Factory<GcmNotificationHandler> {
  private final BaseModule module;
  /**
   * Read only inside get(), so building the factory creates no handler.
   */
  private final Provider<ReconnectChatNotificationHandler> handlerProvider;

  public BaseModule_ProvideReconnectChatNotificationHandlerFactory(BaseModule module, Provider<ReconnectChatNotificationHandler> handlerProvider) {
    // Checked only with assertions enabled. Otherwise a null argument fails later, in get().
    assert module != null;
    this.module = module;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public final GcmNotificationHandler get() {
    // Queries the provider on each call and rejects a null result with the message below.
    return Preconditions.checkNotNull(
        module.provideReconnectChatNotificationHandler(handlerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GcmNotificationHandler> create(BaseModule module, Provider<ReconnectChatNotificationHandler> handlerProvider) {
    return new BaseModule_ProvideReconnectChatNotificationHandlerFactory(module, handlerProvider);
  }

  /** Proxies {@link BaseModule#provideReconnectChatNotificationHandler(ReconnectChatNotificationHandler)}. */
  public static GcmNotificationHandler proxyProvideReconnectChatNotificationHandler(BaseModule instance, ReconnectChatNotificationHandler handler) {
    // Unlike get(), nothing here checks the module's result, so a null return reaches the caller
    // unchanged.
    return instance.provideReconnectChatNotificationHandler(handler);
  }
}
