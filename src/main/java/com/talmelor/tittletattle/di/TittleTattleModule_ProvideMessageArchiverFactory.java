/*
 * Supplies the dependency graph with TittleTattleMessageArchiver objects by delegating to the
 * instance provider on the wrapped module.
 */
package com.talmelor.tittletattle.di;

import com.talmelor.tittletattle.service.TittleTattleMessageArchiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TittleTattleModule_ProvideMessageArchiverFactory implements Factory<TittleTattleMessageArchiver> {
  private final TittleTattleModule module;

  public TittleTattleModule_ProvideMessageArchiverFactory(TittleTattleModule module) {
    // Only checked when assertions are enabled; a null module otherwise fails in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public final TittleTattleMessageArchiver get() {
    // Each call builds a new archiver around the module's shared helper and scheduler; a null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMessageArchiver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TittleTattleMessageArchiver> create(TittleTattleModule module) {
    return new TittleTattleModule_ProvideMessageArchiverFactory(module);
  }

  /**
   * Proxies {@link TittleTattleModule#provideMessageArchiver()}.
   */
  public static TittleTattleMessageArchiver proxyProvideMessageArchiver(TittleTattleModule instance) {
    return instance.provideMessageArchiver();
  }
}
