/*
 * Dagger member injector for AllergyDialogFragment. Each injectMembers call hands the subscription
 * builder provider to the base dialog fragment's injector and then assigns viewModel from its own
 * provider. The providers arrive once, through the constructor or create, and are read again on
 * every injection.
 */
package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseDialogFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.AllergyDialogViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllergyDialogFragment_MembersInjector implements MembersInjector<AllergyDialogFragment> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<AllergyDialogViewModel> viewModelProvider;

  public AllergyDialogFragment_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider, 
      Provider<AllergyDialogViewModel> viewModelProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider fails
    // later, at injection.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;  
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AllergyDialogFragment> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider, 
      Provider<AllergyDialogViewModel> viewModelProvider) {
    return new AllergyDialogFragment_MembersInjector(subscriptionBuilderProvider, viewModelProvider);
  }

  @Override
  public final void injectMembers(AllergyDialogFragment instance) {  
    // Rejects a null target before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragment_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);  
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * Assigns viewModel alone, without the base class's subscription builder.
   */
  public static void injectViewModel(
      AllergyDialogFragment instance, Provider<AllergyDialogViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
