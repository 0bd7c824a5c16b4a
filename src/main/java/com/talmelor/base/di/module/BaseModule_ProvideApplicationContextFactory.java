package com.talmelor.base.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final BaseModule module;

  public BaseModule_ProvideApplicationContextFactory(BaseModule module) {
    // Checked only with assertions enabled. Otherwise a null module fails later, in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public final Context get() {
    // Returns the module's object; every call gives the same one.
    return Preconditions.checkNotNull(
        module.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(BaseModule module) {
    return new BaseModule_ProvideApplicationContextFactory(module);
  }

  /** Proxies {@link BaseModule#provideApplicationContext()}. */
  public static Context proxyProvideApplicationContext(BaseModule instance) {
    // No null check is applied here, unlike get().
    return instance.provideApplicationContext();
  }
}
