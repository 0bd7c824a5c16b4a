/*
 * Fills a RecentCaseFragment's injected fields: the subscription builder through the base
 * fragment's injector and the view model from its provider. Both providers are checked for null
 * only when assertions are enabled. Each injection calls get on the provider, so whether the
 * fragment gets a new or a shared view model depends on how that provider is bound.
 */
package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.helper.RecentCaseFragmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentCaseFragment_MembersInjector implements MembersInjector<RecentCaseFragment> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<RecentCaseFragmentViewModel> viewModelProvider;

  public RecentCaseFragment_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<RecentCaseFragmentViewModel> viewModelProvider) {
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RecentCaseFragment> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<RecentCaseFragmentViewModel> viewModelProvider) {
    return new RecentCaseFragment_MembersInjector(subscriptionBuilderProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RecentCaseFragment instance) {
    // A null fragment fails at once with a NullPointerException rather than part-way through
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are filled first, then this class's own view model.
    BaseFragment_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * Sets only the view model and does no null check on the instance, unlike injectMembers.
   */
  public static void injectViewModel(
      RecentCaseFragment instance, Provider<RecentCaseFragmentViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
