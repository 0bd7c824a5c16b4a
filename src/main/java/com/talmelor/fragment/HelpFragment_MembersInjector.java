/*
 * Injects a HelpFragment's dependencies. It holds one provider for the subscription builder. Each
 * injectMembers call hands the fragment and that provider to the base fragment injector, so
 * HelpFragment receives only the member its base class declares.
 */
package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  public HelpFragment_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider) {  
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
  }

  public static MembersInjector<HelpFragment> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider) {  
      return new HelpFragment_MembersInjector(subscriptionBuilderProvider);
  }

  @Override
  public final void injectMembers(HelpFragment instance) {  
    // A null fragment fails fast with an explicit message before the base injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectSubscriptionBuilder(
        instance, subscriptionBuilderProvider);
  }
}
