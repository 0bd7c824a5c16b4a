package com.talmelor.base.di.module;

import com.talmelor.event.Event;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class BaseModule_ProvideLoginEventStoreObservableFactory implements Factory<Observable<Event>> {
  private final BaseModule module;

  public BaseModule_ProvideLoginEventStoreObservableFactory(BaseModule module) {
    // Checked only with assertions enabled. Otherwise a null module fails later, in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public final Observable<Event> get() {
    // Returns the module's object; every call gives the same one.
    return Preconditions.checkNotNull(
        module.provideLoginEventStoreObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Event>> create(BaseModule module) {
    return new BaseModule_ProvideLoginEventStoreObservableFactory(module);
  }

  /** Proxies {@link BaseModule#provideLoginEventStoreObservable()}. */
  public static Observable<Event> proxyProvideLoginEventStoreObservable(BaseModule instance) {
    // No null check is applied here, unlike get().
    return instance.provideLoginEventStoreObservable();
  }
}
