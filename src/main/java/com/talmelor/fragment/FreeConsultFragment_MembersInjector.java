/*
 * Fills a FreeConsultFragment's injected members. injectMembers first runs the base fragment's
 * subscription-builder injection, then sets viewModel from its provider. The static create method
 * builds the injector, and injectViewModel sets only the view model.
 */
package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.FreeConsultFragmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeConsultFragment_MembersInjector implements MembersInjector<FreeConsultFragment> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<FreeConsultFragmentViewModel> viewModelProvider;

  public FreeConsultFragment_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<FreeConsultFragmentViewModel> viewModelProvider) {
    // These null checks take effect only when assertions are enabled.
    assert (subscriptionBuilderProvider != null);
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert (viewModelProvider != null);
    this.viewModelProvider = viewModelProvider;
  }
  
  public static MembersInjector<FreeConsultFragment> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<FreeConsultFragmentViewModel> viewModelProvider) {
    return new FreeConsultFragment_MembersInjector(subscriptionBuilderProvider, viewModelProvider);
  }

  @Override
  public final void injectMembers(FreeConsultFragment instance) {
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectSubscriptionBuilder(instance, this.subscriptionBuilderProvider);
    // The provider is asked again on every injection, so each fragment gets whatever instance the
    // provider supplies at that moment.
    instance.viewModel = this.viewModelProvider.get();
  }

  /**
   * Sets only viewModel and skips the base class injection.
   */
  public static void injectViewModel(FreeConsultFragment instance, Provider<FreeConsultFragmentViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
