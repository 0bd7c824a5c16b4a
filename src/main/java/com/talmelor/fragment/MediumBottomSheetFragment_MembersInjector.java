/*
 * Injects the subscription builder into the medium sheet, calling the provider's get at injection
 * time and writing the result to the instance's field.
 */
package com.talmelor.fragment;

import com.talmelor.base.rx.SubscriptionBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediumBottomSheetFragment_MembersInjector implements MembersInjector<MediumBottomSheetFragment> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  public MediumBottomSheetFragment_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
    // As an assert this check runs only with assertions enabled, so a null provider can slip
    // through and fail later, at injection.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
  }

  public static MembersInjector<MediumBottomSheetFragment> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
    return new MediumBottomSheetFragment_MembersInjector(subscriptionBuilderProvider);
  }

  @Override
  public final void injectMembers(MediumBottomSheetFragment instance) {
    // A null instance throws at once rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Unlike the banner item's injector, this writes the field directly instead of passing the
    // provider to a base injector.
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
  }

}
