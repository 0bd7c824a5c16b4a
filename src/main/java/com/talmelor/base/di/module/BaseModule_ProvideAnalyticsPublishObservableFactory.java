package com.talmelor.base.di.module;

import com.talmelor.event.Event;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class BaseModule_ProvideAnalyticsPublishObservableFactory implements Factory<Observable<Event>> {
  private final BaseModule module;

  public BaseModule_ProvideAnalyticsPublishObservableFactory(BaseModule module) {
    // Checked only with assertions enabled. Otherwise a null module fails later, in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public final Observable<Event> get() {
    // Returns the module's object; every call gives the same one.
    return Preconditions.checkNotNull(
        module.provideAnalyticsPublishObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Event>> create(BaseModule module) {
    return new BaseModule_ProvideAnalyticsPublishObservableFactory(module);
  }

  /** Proxies {@link BaseModule#provideAnalyticsPublishObservable()}. */
  public static Observable<Event> proxyProvideAnalyticsPublishObservable(BaseModule instance) {
    // No null check is applied here, unlike get().
    return instance.provideAnalyticsPublishObservable();
  }
}
