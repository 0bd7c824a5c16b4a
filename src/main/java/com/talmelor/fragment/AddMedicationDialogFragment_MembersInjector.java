/*
 * Dagger member injector for AddMedicationDialogFragment. injectMembers first passes the
 * subscription builder provider to the base dialog fragment's injector, then sets viewModel from
 * its own provider. The providers are fixed through the constructor or create and are queried on
 * every injection, so each call receives whatever instance the provider hands out.
 */
package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseDialogFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.AddMedicationDialogFragmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMedicationDialogFragment_MembersInjector implements MembersInjector<AddMedicationDialogFragment> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<AddMedicationDialogFragmentViewModel> viewModelProvider;

  public AddMedicationDialogFragment_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider, 
      Provider<AddMedicationDialogFragmentViewModel> viewModelProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, at injection.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;  
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddMedicationDialogFragment> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider, 
      Provider<AddMedicationDialogFragmentViewModel> viewModelProvider) {
    return new AddMedicationDialogFragment_MembersInjector(subscriptionBuilderProvider, viewModelProvider);
  }

  @Override
  public final void injectMembers(AddMedicationDialogFragment instance) {  
    // A null target fails at once, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragment_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);  
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * Sets only viewModel and leaves the base class's subscription builder untouched.
   */
  public static void injectViewModel(
      AddMedicationDialogFragment instance, Provider<AddMedicationDialogFragmentViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
