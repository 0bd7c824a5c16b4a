package com.talmelor.base.di.module;

import com.talmelor.event.Event;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.PublishSubject;

public final class BaseModule_ProvideAnalyticsBusFactory implements Factory<PublishSubject<Event>> {
  private final BaseModule module;

  public BaseModule_ProvideAnalyticsBusFactory(BaseModule module) {
    // Checked only with assertions enabled. Otherwise a null module fails later, in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public final PublishSubject<Event> get() {
    // Returns the module's object; every call gives the same one.
    return Preconditions.checkNotNull(
        module.provideAnalyticsBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishSubject<Event>> create(BaseModule module) {
    return new BaseModule_ProvideAnalyticsBusFactory(module);
  }

  /** Proxies {@link BaseModule#provideAnalyticsBus()}. */
  public static PublishSubject<Event> proxyProvideAnalyticsBus(BaseModule instance) {
    // No null check is applied here, unlike get().
    return instance.provideAnalyticsBus();
  }
}
