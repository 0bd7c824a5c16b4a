package com.talmelor.base.di.module;

import com.talmelor.event.Event;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.BehaviorSubject;

public final class BaseModule_ProvideBehaviorSubjectFactory implements Factory<BehaviorSubject<Event>> {
  private final BaseModule module;

  public BaseModule_ProvideBehaviorSubjectFactory(BaseModule module) {
    // Checked only with assertions enabled. Otherwise a null module fails later, in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public final BehaviorSubject<Event> get() {
    // Returns the module's object; every call gives the same one.
    return Preconditions.checkNotNull(
        module.provideBehaviorSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BehaviorSubject<Event>> create(BaseModule module) {
    return new BaseModule_ProvideBehaviorSubjectFactory(module);
  }

  /** Proxies {@link BaseModule#provideBehaviorSubject()}. */
  public static BehaviorSubject<Event> proxyProvideBehaviorSubject(BaseModule instance) {
    // No null check is applied here, unlike get().
    return instance.provideBehaviorSubject();
  }
}
