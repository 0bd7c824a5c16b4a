/*
 * Supplies the dependency graph with a control-message bus through the module's static provider.
 */
package com.talmelor.tittletattle.di;

import com.talmelor.tittletattle.model.ControlMessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.PublishSubject;

public final class TittleTattleModule_ProvideControlBusFactory implements Factory<PublishSubject<ControlMessage>> {
  private final TittleTattleModule module;

  public TittleTattleModule_ProvideControlBusFactory(TittleTattleModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final PublishSubject<ControlMessage> get() {
    // Each call creates a fresh subject, so two get() calls return two distinct subjects; a null
    // result would throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        TittleTattleModule.provideControlBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishSubject<ControlMessage>> create(TittleTattleModule module) {
    return new TittleTattleModule_ProvideControlBusFactory(module);
  }

  /**
   * Proxies {@link TittleTattleModule#provideControlBus()}.
   */
  public static PublishSubject<ControlMessage> proxyProvideControlBus(TittleTattleModule instance) {
    // Also builds a new subject per call and skips the null check.
    return TittleTattleModule.provideControlBus();
  }
}
