/*
 * Injects a BasePatientDialogFragment, which declares no injected field of its own. After
 * rejecting a null instance, injectMembers hands the subscription builder provider to
 * BaseDialogFragment_MembersInjector.
 */
package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseDialogFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePatientDialogFragment_MembersInjector<T> implements MembersInjector<BasePatientDialogFragment<T>> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  public BasePatientDialogFragment_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider) {  
    // The null check runs only when Java assertions are enabled.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
  }

  public static <T> MembersInjector<BasePatientDialogFragment<T>> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
    return new BasePatientDialogFragment_MembersInjector<T>(subscriptionBuilderProvider);
  }

  @Override
  public final void injectMembers(BasePatientDialogFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ChooseCountryDialogFragment_MembersInjector makes this same call before it sets its own
    // viewModel.
    BaseDialogFragment_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
  }
}
