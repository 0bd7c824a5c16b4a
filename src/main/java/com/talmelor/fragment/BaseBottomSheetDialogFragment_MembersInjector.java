/*
 * Sets the subscriptionBuilder field of a BaseBottomSheetDialogFragment from one provider.
 * injectMembers rejects a null instance with a NullPointerException, while the static
 * injectSubscriptionBuilder makes the same assignment without that check.
 */
package com.talmelor.fragment;

import com.talmelor.base.rx.SubscriptionBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBottomSheetDialogFragment_MembersInjector<T> implements MembersInjector<BaseBottomSheetDialogFragment<T>> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider) {  
    // Checked only when Java assertions are enabled.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
  }

  public static <T> MembersInjector<BaseBottomSheetDialogFragment<T>> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector<T>(subscriptionBuilderProvider);
  }

  @Override
  public final void injectMembers(BaseBottomSheetDialogFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so the provider's scope decides whether fragments share
    // one builder.
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
  }

  public static <T> void injectSubscriptionBuilder(BaseBottomSheetDialogFragment<T> instance, Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
  }
}
