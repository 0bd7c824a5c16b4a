/*
 * Dagger field injector for SignUpCodeDialogFragment. It holds one provider for the base class's
 * subscription builder and one for the view model. injectMembers sets the subscription builder
 * through the base dialog fragment's injector and then the viewModel field, pulling each value
 * from its provider. injectViewModel sets only the view model and can be called on its own. create
 * is a static factory over the constructor.
 */
package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseDialogFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.SignupCodeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpCodeDialogFragment_MembersInjector implements MembersInjector<SignUpCodeDialogFragment> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<SignupCodeViewModel> viewModelProvider;

  public SignUpCodeDialogFragment_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<SignupCodeViewModel> viewModelProvider) {  
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SignUpCodeDialogFragment> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<SignupCodeViewModel> viewModelProvider) {  
      return new SignUpCodeDialogFragment_MembersInjector(subscriptionBuilderProvider, viewModelProvider);
  }

  @Override
  public final void injectMembers(SignUpCodeDialogFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragment_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
    // viewModel is package-visible, so this class in the same package writes it directly.
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * There is no null check here, so a null instance fails with NullPointerException at the field
   * write.
   */
  public static void injectViewModel(SignUpCodeDialogFragment instance, Provider<SignupCodeViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
