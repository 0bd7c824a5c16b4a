/*
 * Supplies PaymentFragment's base-class member: the provider passed to create or the constructor
 * is kept and, on each injectMembers call, handed to BaseFragment_MembersInjector.
 */
package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<SubscriptionBuilder> subscriptionBuilder;

  public PaymentFragment_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilder) {  
    // Checked only when assertions are enabled.
    assert subscriptionBuilder != null;
    this.subscriptionBuilder = subscriptionBuilder;
  }

  public static MembersInjector<PaymentFragment> create(Provider<SubscriptionBuilder> subscriptionBuilder) {  
      return new PaymentFragment_MembersInjector(subscriptionBuilder);
  }

  @Override
  public final void injectMembers(PaymentFragment instance) {  
    // A null fragment is rejected with an explicit exception before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilder);
  }

}
