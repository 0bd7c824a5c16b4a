package com.talmelor.base.di.module;

import com.talmelor.base.event.ActivityLauncherEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.PublishSubject;

public final class BaseModule_ProvideActivityLauncherBusFactory implements Factory<PublishSubject<ActivityLauncherEvent>> {
  private final BaseModule module;

  public BaseModule_ProvideActivityLauncherBusFactory(BaseModule module) {
    // Checked only with assertions enabled. Otherwise a null module fails later, in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public final PublishSubject<ActivityLauncherEvent> get() {
    // Returns the module's object; every call gives the same one.
    return Preconditions.checkNotNull(
        module.provideActivityLauncherBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishSubject<ActivityLauncherEvent>> create(BaseModule module) {
    return new BaseModule_ProvideActivityLauncherBusFactory(module);
  }

  /** Proxies {@link BaseModule#provideActivityLauncherBus()}. */
  public static PublishSubject<ActivityLauncherEvent> proxyProvideActivityLauncherBus(BaseModule instance) {
    // No null check is applied here, unlike get().
    return instance.provideActivityLauncherBus();
  }
}
