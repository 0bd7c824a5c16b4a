package com.talmelor.base.di.module;

import com.talmelor.base.util.UtilityService;
import com.talmelor.base.util.UtilityServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideUtilityServiceFactory implements Factory<UtilityService> {
  private final BaseModule module;
  private final Provider<UtilityServiceImpl> utilityServiceProvider;

  public BaseModule_ProvideUtilityServiceFactory(BaseModule module, Provider<UtilityServiceImpl> utilityServiceProvider) {
    // Checked only with assertions enabled. Otherwise a null argument fails later, in get().
    assert module != null;
    this.module = module;
    assert utilityServiceProvider != null;
    this.utilityServiceProvider = utilityServiceProvider;
  }

  @Override
  public final UtilityService get() {
    // Queries the provider on each call and rejects a null result with the message below.
    return Preconditions.checkNotNull(
        module.provideUtilityService(utilityServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UtilityService> create(BaseModule module, Provider<UtilityServiceImpl> utilityServiceProvider) {
    return new BaseModule_ProvideUtilityServiceFactory(module, utilityServiceProvider);
  }

  /** Proxies {@link BaseModule#provideUtilityService(UtilityServiceImpl)}. */
  public static UtilityService proxyProvideUtilityService(BaseModule instance, UtilityServiceImpl utilityService) {
    // No null check is applied here, unlike get().
    return instance.provideUtilityService(utilityService);
  }
}
