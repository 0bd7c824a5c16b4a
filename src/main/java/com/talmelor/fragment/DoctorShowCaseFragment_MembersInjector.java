/*
 * Injects DoctorShowCaseFragment from two Dagger providers. injectMembers first passes the
 * SubscriptionBuilder provider to the base fragment's injector, then sets viewModel from its own
 * provider. The constructor and create only store the providers, and injectViewModel sets just the
 * view model on an existing instance.
 */
package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.DoctorShowcaseFragmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorShowCaseFragment_MembersInjector
    implements MembersInjector<DoctorShowCaseFragment> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
  private final Provider<DoctorShowcaseFragmentViewModel> viewModelProvider;

  public DoctorShowCaseFragment_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<DoctorShowcaseFragmentViewModel> viewModelProvider) {
    // Each assert checks only when assertions are enabled.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DoctorShowCaseFragment> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<DoctorShowcaseFragmentViewModel> viewModelProvider) {
    return new DoctorShowCaseFragment_MembersInjector(
        subscriptionBuilderProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DoctorShowCaseFragment instance) {
    // A null instance raises NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectSubscriptionBuilder(
        instance, subscriptionBuilderProvider);
    // The value comes from viewModelProvider.get(); whether it is a new or a shared instance
    // depends on that provider.
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectViewModel(DoctorShowCaseFragment instance,
      Provider<DoctorShowcaseFragmentViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
