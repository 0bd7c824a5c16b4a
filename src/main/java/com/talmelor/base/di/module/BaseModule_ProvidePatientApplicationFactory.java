package com.talmelor.base.di.module;

import com.talmelor.base.application.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvidePatientApplicationFactory implements Factory<BaseApplication> {
  private final BaseModule module;

  public BaseModule_ProvidePatientApplicationFactory(BaseModule module) {
    // Checked only with assertions enabled. Otherwise a null module fails later, in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public final BaseApplication get() {
    // Returns the module's object; every call gives the same one.
    return Preconditions.checkNotNull(
        module.providePatientApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseApplication> create(BaseModule module) {
    return new BaseModule_ProvidePatientApplicationFactory(module);
  }

  /** Proxies {@link BaseModule#providePatientApplication()}. */
  public static BaseApplication proxyProvidePatientApplication(BaseModule instance) {
    // No null check is applied here, unlike get().
    return instance.providePatientApplication();
  }
}
