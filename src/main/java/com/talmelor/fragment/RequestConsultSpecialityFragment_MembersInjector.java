/*
 * Fills a RequestConsultSpecialityFragment's injected fields: the subscription builder through the
 * base fragment's injector and the view model from its provider. Both providers are checked for
 * null only when assertions are enabled. Each injection calls get on the provider, so the
 * provider's binding decides whether fragments share a view model.
 */
package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.RequestConsultationSpecialityViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestConsultSpecialityFragment_MembersInjector implements MembersInjector<RequestConsultSpecialityFragment> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<RequestConsultationSpecialityViewModel> viewModelProvider;

  public RequestConsultSpecialityFragment_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<RequestConsultationSpecialityViewModel> viewModelProvider) {
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RequestConsultSpecialityFragment> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<RequestConsultationSpecialityViewModel> viewModelProvider) {
    return new RequestConsultSpecialityFragment_MembersInjector(subscriptionBuilderProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RequestConsultSpecialityFragment instance) {
    // A null fragment fails at once with a NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are filled first, then this class's own view model.
    BaseFragment_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * Sets only the view model and skips the null check that injectMembers makes.
   */
  public static void injectViewModel(
      RequestConsultSpecialityFragment instance,
      Provider<RequestConsultationSpecialityViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
