/*
 * Supplies the dependency graph with TittleTattleMessagePublisher objects through the module's
 * static provider.
 */
package com.talmelor.tittletattle.di;

import com.talmelor.tittletattle.service.TittleTattleMessagePublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TittleTattleModule_ProvideMessagePublisherFactory implements Factory<TittleTattleMessagePublisher> {
  private final TittleTattleModule module;

  public TittleTattleModule_ProvideMessagePublisherFactory(TittleTattleModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final TittleTattleMessagePublisher get() {
    // Each call builds a new publisher, yet every one receives the same static internal bus; a
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        TittleTattleModule.provideMessagePublisher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TittleTattleMessagePublisher> create(TittleTattleModule module) {
    return new TittleTattleModule_ProvideMessagePublisherFactory(module);
  }

  /**
   * Proxies {@link TittleTattleModule#provideMessagePublisher()}.
   */
  public static TittleTattleMessagePublisher proxyProvideMessagePublisher(TittleTattleModule instance) {
    // Builds one the same way without the null check.
    return TittleTattleModule.provideMessagePublisher();
  }
}
