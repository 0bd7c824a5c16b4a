package com.talmelor.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.TrustManager;

public final class BaseModule_ProvideTrustedCertsFactory implements Factory<TrustManager[]> {
  private final BaseModule module;

  public BaseModule_ProvideTrustedCertsFactory(BaseModule module) {
    // Checked only with assertions enabled. Otherwise a null module fails later, in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public final TrustManager[] get() {
    // Returns the module's object; every call gives the same one.
    return Preconditions.checkNotNull(
        module.provideTrustedCerts(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrustManager[]> create(BaseModule module) {
    return new BaseModule_ProvideTrustedCertsFactory(module);
  }

  /** Proxies {@link BaseModule#provideTrustedCerts()}. */
  public static TrustManager[] proxyProvideTrustedCerts(BaseModule instance) {
    // No null check is applied here, unlike get().
    return instance.provideTrustedCerts();
  }
}
