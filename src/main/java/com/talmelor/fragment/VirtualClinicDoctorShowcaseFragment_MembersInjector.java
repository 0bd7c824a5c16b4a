/*
 * Dagger field injector for VirtualClinicDoctorShowcaseFragment. It holds providers for the base
 * fragment's subscription builder and for the view model. injectMembers fills both, setting the
 * subscription builder through the base fragment's injector and the package-visible viewModel
 * field directly. injectViewModel sets only the view model. create is a static factory over the
 * constructor.
 */
package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.VirtualClinicDoctorFragmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VirtualClinicDoctorShowcaseFragment_MembersInjector implements MembersInjector<VirtualClinicDoctorShowcaseFragment> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<VirtualClinicDoctorFragmentViewModel> viewModelProvider;

  public VirtualClinicDoctorShowcaseFragment_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<VirtualClinicDoctorFragmentViewModel> viewModelProvider) {  
    // The asserts are checked only when assertions are enabled.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<VirtualClinicDoctorShowcaseFragment> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<VirtualClinicDoctorFragmentViewModel> viewModelProvider) {  
      return new VirtualClinicDoctorShowcaseFragment_MembersInjector(subscriptionBuilderProvider, viewModelProvider);
  }

  @Override
  public final void injectMembers(VirtualClinicDoctorShowcaseFragment instance) {  
    // A null target fails here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // onCreateView builds the bus subscription from this builder, so the fragment must be injected
    // before its view is created.
    BaseFragment_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
    // onStart, onCreateView and registerFragmentWithViewModel all use this field, so it must be
    // set before any of them runs.
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectViewModel(VirtualClinicDoctorShowcaseFragment instance, Provider<VirtualClinicDoctorFragmentViewModel> viewModelProvider) {
    // Unlike injectMembers, this does not check for a null instance, and it asks the provider for
    // a new value on each call.
    instance.viewModel = viewModelProvider.get();
  }
}
