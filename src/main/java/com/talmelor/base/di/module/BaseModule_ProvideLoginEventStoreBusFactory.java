package com.talmelor.base.di.module;

import com.talmelor.event.Event;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.BehaviorSubject;

public final class BaseModule_ProvideLoginEventStoreBusFactory implements Factory<BehaviorSubject<Event>> {
  private final BaseModule module;

  public BaseModule_ProvideLoginEventStoreBusFactory(BaseModule module) {
    // Checked only with assertions enabled. Otherwise a null module fails later, in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public final BehaviorSubject<Event> get() {
    // Returns the module's object; every call gives the same one.
    return Preconditions.checkNotNull(
        module.provideLoginEventStoreBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BehaviorSubject<Event>> create(BaseModule module) {
    return new BaseModule_ProvideLoginEventStoreBusFactory(module);
  }

  /** Proxies {@link BaseModule#provideLoginEventStoreBus()}. */
  public static BehaviorSubject<Event> proxyProvideLoginEventStoreBus(BaseModule instance) {
    // No null check is applied here, unlike get().
    return instance.provideLoginEventStoreBus();
  }
}
