/*
 * Supplies the dependency graph with UnAcknowledgedMessageSender objects by delegating to the
 * instance provider on the wrapped module.
 */
package com.talmelor.tittletattle.di;

import com.talmelor.tittletattle.service.UnAcknowledgedMessageSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TittleTattleModule_ProvideUnAcknowledgedMsgSenderFactory implements Factory<UnAcknowledgedMessageSender> {
  private final TittleTattleModule module;

  public TittleTattleModule_ProvideUnAcknowledgedMsgSenderFactory(TittleTattleModule module) {
    // Only checked when assertions are enabled; a null module otherwise surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public final UnAcknowledgedMessageSender get() {
    // Each call builds a new sender from the module's helper, internal bus and scheduler; a null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUnAcknowledgedMsgSender(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnAcknowledgedMessageSender> create(TittleTattleModule module) {
    return new TittleTattleModule_ProvideUnAcknowledgedMsgSenderFactory(module);
  }

  /**
   * Proxies {@link TittleTattleModule#provideUnAcknowledgedMsgSender()}.
   */
  public static UnAcknowledgedMessageSender proxyProvideUnAcknowledgedMsgSender(TittleTattleModule instance) {
    return instance.provideUnAcknowledgedMsgSender();
  }
}
