/*
 * Supplies the dependency graph with the internal event bus through the module's static provider.
 */
package com.talmelor.tittletattle.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.PublishSubject;

public final class TittleTattleModule_ProvideLocalPublishBusFactory implements Factory<PublishSubject<Object>> {
  private final TittleTattleModule module;

  public TittleTattleModule_ProvideLocalPublishBusFactory(TittleTattleModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final PublishSubject<Object> get() {
    // Every call returns the static subject also given to the socket client and listener, so
    // injected users share it with them; a null would throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        TittleTattleModule.provideLocalPublishBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishSubject<Object>> create(TittleTattleModule module) {
    return new TittleTattleModule_ProvideLocalPublishBusFactory(module);
  }

  /**
   * Proxies {@link TittleTattleModule#provideLocalPublishBus()}.
   */
  public static PublishSubject<Object> proxyProvideLocalPublishBus(TittleTattleModule instance) {
    // Same subject, no null check.
    return TittleTattleModule.provideLocalPublishBus();
  }
}
