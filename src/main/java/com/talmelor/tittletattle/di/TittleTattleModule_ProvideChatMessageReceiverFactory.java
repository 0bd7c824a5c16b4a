/*
 * Supplies the dependency graph with ChatMessageReceiver objects by delegating to the instance
 * provider on the wrapped module.
 */
package com.talmelor.tittletattle.di;

import com.talmelor.tittletattle.service.ChatMessageReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TittleTattleModule_ProvideChatMessageReceiverFactory implements Factory<ChatMessageReceiver> {
  private final TittleTattleModule module;

  public TittleTattleModule_ProvideChatMessageReceiverFactory(TittleTattleModule module) {
    // Only checked when assertions are enabled; a null module otherwise surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public final ChatMessageReceiver get() {
    // Each call constructs a fresh receiver; a null result throws NullPointerException with this
    // message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideChatMessageReceiver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatMessageReceiver> create(TittleTattleModule module) {
    return new TittleTattleModule_ProvideChatMessageReceiverFactory(module);
  }

  /**
   * Proxies {@link TittleTattleModule#provideChatMessageReceiver()}.
   */
  public static ChatMessageReceiver proxyProvideChatMessageReceiver(TittleTattleModule instance) {
    return instance.provideChatMessageReceiver();
  }
}
