/*
 * Fills a fragment's injected fields. injectMembers rejects a null instance, lets the base
 * fragment injector set the subscription builder from its provider, and then takes the view model
 * from its own provider. The static injectViewModel sets only the view model field.
 */
package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewReqConsultationDetailFragment_MembersInjector
    implements MembersInjector<NewReqConsultationDetailFragment> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
  private final Provider<NewReqConsultationDetailViewModel> viewModelProvider;

  public NewReqConsultationDetailFragment_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<NewReqConsultationDetailViewModel> viewModelProvider) {
    // Java assertions run only when enabled, so a null provider otherwise passes here and fails at
    // its first use.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NewReqConsultationDetailFragment> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<NewReqConsultationDetailViewModel> viewModelProvider) {
    return new NewReqConsultationDetailFragment_MembersInjector(
        subscriptionBuilderProvider, viewModelProvider);
  }

  @Override
  public final void injectMembers(NewReqConsultationDetailFragment instance) {
    // A null instance fails at once with an explicit message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this class's own field.
    BaseFragment_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * Sets only the view model and leaves the subscription builder untouched.
   */
  public static void injectViewModel(
      NewReqConsultationDetailFragment instance,
      Provider<NewReqConsultationDetailViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
