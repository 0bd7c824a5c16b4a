/*
 * Dagger members injector for BaseFragment that takes its SubscriptionBuilder from one provider,
 * asked again on every call of either setter. BaseFragment's getSubscriptionBuilder returns null
 * until one of them has run.
 */
package com.talmelor.base.fragment;

import com.talmelor.base.rx.SubscriptionBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseFragment's subscriptionBuilder. Subclass injectors call the static setter.
 */
public final class BaseFragment_MembersInjector<T> implements MembersInjector<BaseFragment<T>> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  public BaseFragment_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
    // Enforced only when Java assertions are enabled.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
  }

  public static <T> MembersInjector<BaseFragment<T>> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
    return new BaseFragment_MembersInjector<T>(subscriptionBuilderProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // Fails fast with a NullPointerException that carries a message, instead of the bare one the
    // field write below would throw.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
  }

  public static <T> void injectSubscriptionBuilder(
      BaseFragment<T> instance, Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
  }
}
