/*
 * Supplies the dependency graph with DeliveredMessageReceiver objects by delegating to the
 * instance provider on the wrapped module.
 */
package com.talmelor.tittletattle.di;

import com.talmelor.tittletattle.service.DeliveredMessageReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TittleTattleModule_ProvideDeliveredMsgReceiverFactory implements Factory<DeliveredMessageReceiver> {
  private final TittleTattleModule module;

  public TittleTattleModule_ProvideDeliveredMsgReceiverFactory(TittleTattleModule module) {
    // Only checked when assertions are enabled; a null module otherwise surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public final DeliveredMessageReceiver get() {
    // Each call constructs a fresh receiver; a null result throws NullPointerException with this
    // message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideDeliveredMsgReceiver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeliveredMessageReceiver> create(TittleTattleModule module) {
    return new TittleTattleModule_ProvideDeliveredMsgReceiverFactory(module);
  }

  /**
   * Proxies {@link TittleTattleModule#provideDeliveredMsgReceiver()}.
   */
  public static DeliveredMessageReceiver proxyProvideDeliveredMsgReceiver(TittleTattleModule instance) {
    return instance.provideDeliveredMsgReceiver();
  }
}
