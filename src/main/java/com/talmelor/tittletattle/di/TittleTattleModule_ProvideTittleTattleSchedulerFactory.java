/*
 * Supplies the dependency graph with the module's scheduler by reading its package-private
 * scheduler field directly.
 */
package com.talmelor.tittletattle.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class TittleTattleModule_ProvideTittleTattleSchedulerFactory
    implements Factory<Scheduler> {
  private final TittleTattleModule module;

  public TittleTattleModule_ProvideTittleTattleSchedulerFactory(TittleTattleModule module) {
    assert module != null;
    // Only checked when assertions are enabled; a null module otherwise fails in get().
    this.module = module;
  }

  @Override
  public final Scheduler get() {
    // Every call returns the one scheduler bound to the module's handler thread looper, so
    // injected users run their scheduled work on that single thread.
    return Preconditions.checkNotNull(
        module.scheduler, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(TittleTattleModule module) {
    return new TittleTattleModule_ProvideTittleTattleSchedulerFactory(module);
  }

  /** Proxies {@link TittleTattleModule#scheduler}. */
  public static Scheduler proxyProvideTittleTattleScheduler(TittleTattleModule instance) {
    return instance.scheduler;
  }
}
