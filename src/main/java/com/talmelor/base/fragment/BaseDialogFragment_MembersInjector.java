/*
 * Dagger members injector for BaseDialogFragment: it holds one SubscriptionBuilder provider and
 * writes the provider's value into the fragment's protected subscriptionBuilder field, which it
 * can reach because both classes share a package. injectMembers rejects a null fragment; the
 * static setter does not check.
 */
package com.talmelor.base.fragment;

import com.talmelor.base.rx.SubscriptionBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseDialogFragment's subscriptionBuilder. Subclass injectors call the static setter.
 */
public final class BaseDialogFragment_MembersInjector<T> implements MembersInjector<BaseDialogFragment<T>> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  public BaseDialogFragment_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
    // Runs only with Java assertions enabled; without them a null provider is kept and fails with
    // a NullPointerException at the first injection.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
  }

  public static <T> MembersInjector<BaseDialogFragment<T>> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
    return new BaseDialogFragment_MembersInjector<T>(subscriptionBuilderProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
  }

  public static <T> void injectSubscriptionBuilder(
      BaseDialogFragment<T> instance, Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
  }
}
