/*
 * Dagger member injector for the feedback fragment, built from two providers. injectMembers fills
 * the base dialog's subscription builder through the base injector, then sets the view model from
 * its provider. create builds the same injector, and injectViewModel sets only the view model on
 * an existing instance.
 */
package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseDialogFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.FeedbackFragmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragmentPatient_MembersInjector implements MembersInjector<FeedbackFragmentPatient> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
  private final Provider<FeedbackFragmentViewModel> viewModelProvider;

  public FeedbackFragmentPatient_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<FeedbackFragmentViewModel> viewModelProvider) {
    // The asserts reject null providers only when Java assertions are enabled; otherwise a null
    // provider is stored and fails later on get.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(FeedbackFragmentPatient instance) {
    // The explicit check reports a null target with a clear message before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragment_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
    instance.viewModel = viewModelProvider.get();
  }

  public static MembersInjector<FeedbackFragmentPatient> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<FeedbackFragmentViewModel> viewModelProvider) {
    return new FeedbackFragmentPatient_MembersInjector(subscriptionBuilderProvider, viewModelProvider);
  }

  /**
   * Each call takes a fresh value from the provider, so the scoping of that provider decides
   * whether instances share a view model.
   */
  public static void injectViewModel(FeedbackFragmentPatient instance, Provider<FeedbackFragmentViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
