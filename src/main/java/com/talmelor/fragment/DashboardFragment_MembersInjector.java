/*
 * Injects DashboardFragment's dependencies from a Dagger provider. The constructor keeps the
 * SubscriptionBuilder provider, create wraps construction, and injectMembers hands the instance
 * and provider to the base fragment's injector.
 */
package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector
    implements MembersInjector<DashboardFragment> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  public DashboardFragment_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
    // The assert checks only when assertions are enabled; otherwise the provider is stored
    // unchecked.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
    return new DashboardFragment_MembersInjector(subscriptionBuilderProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // A null instance is rejected before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectSubscriptionBuilder(
        instance, subscriptionBuilderProvider);
  }
}
