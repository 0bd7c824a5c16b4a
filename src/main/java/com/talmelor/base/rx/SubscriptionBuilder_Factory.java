/*
 * Dagger factory for SubscriptionBuilder; get() keeps nothing between calls, so each call yields a
 * distinct instance.
 */
package com.talmelor.base.rx;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Produces SubscriptionBuilder by calling the no-arg constructor and then filling its injected
 * fields.
 */
public final class SubscriptionBuilder_Factory implements Factory<SubscriptionBuilder> {
  private final MembersInjector<SubscriptionBuilder> membersInjector;

  public SubscriptionBuilder_Factory(MembersInjector<SubscriptionBuilder> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public final SubscriptionBuilder get() {
    // The injector runs before the object is returned, so callers never see the null analyticsBus
    // that Builder.build() would otherwise capture.
    return MembersInjectors.injectMembers(membersInjector, new SubscriptionBuilder());
  }

  /**
   * Same result as calling the constructor.
   */
  public static Factory<SubscriptionBuilder> create(MembersInjector<SubscriptionBuilder> membersInjector) {
      return new SubscriptionBuilder_Factory(membersInjector);
  }
}
