/*
 * Supplies the dependency graph with AcknowledgmentMessageReceiver objects by delegating to the
 * instance provider on the wrapped module.
 */
package com.talmelor.tittletattle.di;

import com.talmelor.tittletattle.service.AcknowledgmentMessageReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TittleTattleModule_ProvideAcknowledgmentMsgReceiverFactory implements Factory<AcknowledgmentMessageReceiver> {
  private final TittleTattleModule module;

  public TittleTattleModule_ProvideAcknowledgmentMsgReceiverFactory(TittleTattleModule module) {
    // Only checked when assertions are enabled; a null module otherwise surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public final AcknowledgmentMessageReceiver get() {
    // Each call builds a new receiver from the module's helper, chat bus and scheduler; a null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAcknowledgmentMsgReceiver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AcknowledgmentMessageReceiver> create(TittleTattleModule module) {
    return new TittleTattleModule_ProvideAcknowledgmentMsgReceiverFactory(module);
  }

  /**
   * Proxies {@link TittleTattleModule#provideAcknowledgmentMsgReceiver()}.
   */
  public static AcknowledgmentMessageReceiver proxyProvideAcknowledgmentMsgReceiver(TittleTattleModule instance) {
    return instance.provideAcknowledgmentMsgReceiver();
  }
}
