/*
 * Adapts the parent's defaultActivitySubscription() into a Factory that activity-level injectors
 * can pull a SubscriptionBuilder from; a null result throws from checkNotNull instead of being
 * injected.
 */
package com.talmelor.core.di.component;

import com.talmelor.base.rx.SubscriptionBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

final class DaggerActivityComponent$1 implements Factory {
  private final ApplicationComponent applicationComponent;

  DaggerActivityComponent$1(DaggerActivityComponent this_, DaggerActivityComponent$Builder builder) {
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public SubscriptionBuilder get() {
    return Preconditions.checkNotNull(
        applicationComponent.defaultActivitySubscription(),
        "Cannot return null from a non-@Nullable component method");
  }
}
