/*
 * Fills SelectDoctorFragment's injected fields for Dagger: the subscription builder through the
 * base fragment's injector, then the view model from its provider. create and the constructor only
 * store the two providers. Each injectMembers call asks both providers for a value.
 */
package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.SelectDoctorFragmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDoctorFragment_MembersInjector
    implements MembersInjector<SelectDoctorFragment> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<SelectDoctorFragmentViewModel> viewModelProvider;

  public SelectDoctorFragment_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<SelectDoctorFragmentViewModel> viewModelProvider) {
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SelectDoctorFragment> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<SelectDoctorFragmentViewModel> viewModelProvider) {
    return new SelectDoctorFragment_MembersInjector(subscriptionBuilderProvider, viewModelProvider);
  }

  @Override
  public final void injectMembers(SelectDoctorFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
    // Runs after the base fields are set; each injection calls get() again, so whether fragments
    // share a view model depends on the provider's scope.
    instance.viewModel = viewModelProvider.get();
  }
}
