/*
 * Injects a BasePatientFragment, which declares no injected field of its own. injectMembers
 * rejects a null instance, then passes the provider to BaseFragment_MembersInjector to set
 * subscriptionBuilder.
 */
package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePatientFragment_MembersInjector<T> implements MembersInjector<BasePatientFragment<T>> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  public BasePatientFragment_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider) {  
    // Enforced only when Java assertions are enabled.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
  }

  public static <T> MembersInjector<BasePatientFragment<T>> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
    return new BasePatientFragment_MembersInjector<T>(subscriptionBuilderProvider);
  }

  @Override
  public final void injectMembers(BasePatientFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The ArticleShowCaseFragment and ChatListFragment injectors make this same call before
    // setting their viewModel.
    BaseFragment_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
  }
}
