/*
 * Injects a HomeTabFragment. It holds providers for the subscription builder and the home-tab view
 * model. injectMembers first lets the base fragment injector set the subscription builder, then
 * fills homeTabFragmentViewModel from its provider's get(). injectViewModel does the same
 * view-model assignment with any provider passed in, without touching the base-class member.
 */
package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.helper.HomeTabFragmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTabFragment_MembersInjector implements MembersInjector<HomeTabFragment> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<HomeTabFragmentViewModel> homeTabFragmentViewModelProvider;

  public HomeTabFragment_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<HomeTabFragmentViewModel> homeTabFragmentViewModelProvider) {  
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert homeTabFragmentViewModelProvider != null;
    this.homeTabFragmentViewModelProvider = homeTabFragmentViewModelProvider;
  }

  public static MembersInjector<HomeTabFragment> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<HomeTabFragmentViewModel> homeTabFragmentViewModelProvider) {  
      return new HomeTabFragment_MembersInjector(subscriptionBuilderProvider, homeTabFragmentViewModelProvider);
  }

  @Override
  public final void injectMembers(HomeTabFragment instance) {  
    // A null fragment is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectSubscriptionBuilder(
        instance, subscriptionBuilderProvider);
    // Runs after the base-class injection. The field is set directly, which works because both
    // classes share a package and the field has no access modifier.
    instance.homeTabFragmentViewModel = homeTabFragmentViewModelProvider.get();
  }

  public static void injectViewModel(HomeTabFragment instance,
      Provider<HomeTabFragmentViewModel> viewModelProvider) {
    instance.homeTabFragmentViewModel = viewModelProvider.get();
  }
}
