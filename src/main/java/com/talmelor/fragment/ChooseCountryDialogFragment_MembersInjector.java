package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseDialogFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.ChooseCountryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a ChooseCountryDialogFragment's injected fields. The subscription builder is set through
 * BaseDialogFragment_MembersInjector, then viewModel is set from its own provider. injectMembers
 * requires a non-null instance; injectViewModel sets only the view model.
 */
public final class ChooseCountryDialogFragment_MembersInjector implements MembersInjector<ChooseCountryDialogFragment> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
  private final Provider<ChooseCountryViewModel> viewModelProvider;

  public ChooseCountryDialogFragment_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<ChooseCountryViewModel> viewModelProvider) {  
    // Checked only when Java assertions are enabled.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChooseCountryDialogFragment> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<ChooseCountryViewModel> viewModelProvider) {
    return new ChooseCountryDialogFragment_MembersInjector(subscriptionBuilderProvider, viewModelProvider);
  }

  @Override
  public final void injectMembers(ChooseCountryDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set first. Both providers are asked again on each injection, so
    // their scope decides sharing.
    BaseDialogFragment_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * Sets viewModel alone, with no null check on instance.
   */
  public static void injectViewModel(ChooseCountryDialogFragment instance, Provider<ChooseCountryViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
