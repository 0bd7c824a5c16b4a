/*
 * Supplies the dependency graph with the chat bus through the module's static provider, so no
 * module state is read.
 */
package com.talmelor.tittletattle.di;

import com.talmelor.tittletattle.model.TittleTattleMessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.PublishSubject;

public final class TittleTattleModule_ProvideChatBusFactory implements Factory<PublishSubject<TittleTattleMessage>> {
  private final TittleTattleModule module;

  public TittleTattleModule_ProvideChatBusFactory(TittleTattleModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final PublishSubject<TittleTattleMessage> get() {
    // Every call returns the same static subject, so two get() calls yield one identical object; a
    // null would throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        TittleTattleModule.provideChatBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishSubject<TittleTattleMessage>> create(TittleTattleModule module) {
    return new TittleTattleModule_ProvideChatBusFactory(module);
  }

  /**
   * Proxies {@link TittleTattleModule#provideChatBus()}.
   */
  public static PublishSubject<TittleTattleMessage> proxyProvideChatBus(TittleTattleModule instance) {
    // Same subject as get(), without the null check.
    return TittleTattleModule.provideChatBus();
  }
}
