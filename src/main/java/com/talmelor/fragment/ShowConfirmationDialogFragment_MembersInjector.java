/*
 * Fills the injected fields of a ShowConfirmationDialogFragment for Dagger. Its only field is the
 * subscription builder, which lives in the base dialog fragment and is set through that class's
 * injector. create wraps a provider in a new injector, and injectMembers asks that provider for a
 * value on each call.
 */
package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseDialogFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowConfirmationDialogFragment_MembersInjector implements MembersInjector<ShowConfirmationDialogFragment> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  public ShowConfirmationDialogFragment_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider) {  
    // The assert is checked only when assertions are enabled.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
  }

  public static MembersInjector<ShowConfirmationDialogFragment> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider) {  
      return new ShowConfirmationDialogFragment_MembersInjector(subscriptionBuilderProvider);
  }

  @Override
  public final void injectMembers(ShowConfirmationDialogFragment instance) {  
    // A null target fails here with a clear message instead of at a later field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragment_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
  }

}
