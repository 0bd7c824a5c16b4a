/*
 * Exposes NotificationModule.provideServiceRequestResponseNotificationHandler as a Factory of
 * GcmNotificationHandler. On every call, get() fetches a ServiceRequestResponseNotificationHandler
 * from the stored provider and returns it, through the module's pass-through method, as the base
 * type. The wrapper keeps no result of its own, so any sharing of the handler comes from the
 * provider.
 */
package com.talmelor.core.di.module;

import com.talmelor.base.notification.GcmNotificationHandler;
import com.talmelor.core.notification.ServiceRequestResponseNotificationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideCaseResponseHandlerFactory implements Factory<GcmNotificationHandler> {
  private final NotificationModule module;
  private final Provider<ServiceRequestResponseNotificationHandler> provider;

  /**
   * These assertions guard the arguments only when assertions are enabled; otherwise a null
   * provider shows up as a NullPointerException on the first get().
   */
  public NotificationModule_ProvideCaseResponseHandlerFactory(NotificationModule module, Provider<ServiceRequestResponseNotificationHandler> provider) {  
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public final GcmNotificationHandler get() {  
    // A null handler from the provider is turned into a NullPointerException carrying this
    // message, rather than being handed to the caller.
    return Preconditions.checkNotNull(
        NotificationModule.provideServiceRequestResponseNotificationHandler(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GcmNotificationHandler> create(NotificationModule module, Provider<ServiceRequestResponseNotificationHandler> provider) {  
    return new NotificationModule_ProvideCaseResponseHandlerFactory(module, provider);
  }

  /** Proxies {@link NotificationModule#provideServiceRequestResponseNotificationHandler(ServiceRequestResponseNotificationHandler)}. */
  public static GcmNotificationHandler proxyProvideCaseResponseHandler(NotificationModule instance, ServiceRequestResponseNotificationHandler notificationHandler) {  
    return NotificationModule.provideServiceRequestResponseNotificationHandler(notificationHandler);
  }
}
