/*
 * Fills an AddActiveMedicationDialogFragment's injected fields from two providers: the base
 * dialog's subscription builder, set through the base class injector, and the fragment's own view
 * model. create and the constructor only store the providers. Each injectMembers call asks them
 * for values, so whether a call gets a new instance depends on how each provider is scoped.
 */
package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseDialogFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.ActiveMedicationDialogViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddActiveMedicationDialogFragment_MembersInjector implements MembersInjector<AddActiveMedicationDialogFragment> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
  private final Provider<ActiveMedicationDialogViewModel> viewModelProvider;

  public AddActiveMedicationDialogFragment_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<ActiveMedicationDialogViewModel> viewModelProvider) {  
    // These asserts check for null providers only when assertions are enabled at run time.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddActiveMedicationDialogFragment> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<ActiveMedicationDialogViewModel> viewModelProvider) {  
      return new AddActiveMedicationDialogFragment_MembersInjector(subscriptionBuilderProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AddActiveMedicationDialogFragment instance) {  
    // A null target is rejected up front rather than failing partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragment_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectViewModel(AddActiveMedicationDialogFragment instance, Provider<ActiveMedicationDialogViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
