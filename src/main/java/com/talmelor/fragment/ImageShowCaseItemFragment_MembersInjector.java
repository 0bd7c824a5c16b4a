/*
 * Injects the subscription builder into a banner item fragment: create wraps a provider, and
 * injectMembers hands that provider to the base fragment's injector.
 */
package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageShowCaseItemFragment_MembersInjector implements MembersInjector<ImageShowCaseItemFragment> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  public ImageShowCaseItemFragment_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at injection.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
  }

  public static MembersInjector<ImageShowCaseItemFragment> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
    return new ImageShowCaseItemFragment_MembersInjector(subscriptionBuilderProvider);
  }

  @Override
  public final void injectMembers(ImageShowCaseItemFragment instance) {
    // A null instance throws at once rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not a value fetched from it.
    BaseFragment_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
  }

}
