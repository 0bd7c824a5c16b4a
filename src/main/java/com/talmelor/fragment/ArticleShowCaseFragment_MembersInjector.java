/*
 * Fills an ArticleShowCaseFragment's injected fields from two providers: the subscription builder
 * is set through BaseFragment_MembersInjector, then the fragment's own viewModel is set.
 * injectMembers requires a non-null instance, while injectViewModel sets the view model alone.
 */
package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.ArticleShowCaseFragmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleShowCaseFragment_MembersInjector implements MembersInjector<ArticleShowCaseFragment> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
  private final Provider<ArticleShowCaseFragmentViewModel> viewModelProvider;

  public ArticleShowCaseFragment_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<ArticleShowCaseFragmentViewModel> viewModelProvider) {  
    // These checks run only when Java assertions are enabled.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ArticleShowCaseFragment> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<ArticleShowCaseFragmentViewModel> viewModelProvider) {
    return new ArticleShowCaseFragment_MembersInjector(subscriptionBuilderProvider, viewModelProvider);
  }

  @Override
  public final void injectMembers(ArticleShowCaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set first, then viewModel. Each injection calls get() again, so the
    // providers' scope decides whether fragments share objects.
    BaseFragment_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * Leaves subscriptionBuilder untouched and does no null check on instance.
   */
  public static void injectViewModel(ArticleShowCaseFragment instance, Provider<ArticleShowCaseFragmentViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
