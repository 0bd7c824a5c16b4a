/*
 * Supplies the dependency graph with ClientActionMessageReceiver objects through the module's
 * static provider, which needs no module state.
 */
package com.talmelor.tittletattle.di;

import com.talmelor.tittletattle.service.ClientActionMessageReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TittleTattleModule_ProvideClientActionMsgReceiverFactory implements Factory<ClientActionMessageReceiver> {
  private final TittleTattleModule module;

  public TittleTattleModule_ProvideClientActionMsgReceiverFactory(TittleTattleModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final ClientActionMessageReceiver get() {
    // Each call builds a new receiver, but all of them are handed the same static chat bus; a null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        TittleTattleModule.provideClientActionMsgReceiver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClientActionMessageReceiver> create(TittleTattleModule module) {
    return new TittleTattleModule_ProvideClientActionMsgReceiverFactory(module);
  }

  /**
   * Proxies {@link TittleTattleModule#provideClientActionMsgReceiver()}.
   */
  public static ClientActionMessageReceiver proxyProvideClientActionMsgReceiver(TittleTattleModule instance) {
    // Builds a receiver the same way, skipping the null check.
    return TittleTattleModule.provideClientActionMsgReceiver();
  }
}
