package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.ArticleListFragmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleListFragment_MembersInjector implements MembersInjector<ArticleListFragment> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<ArticleListFragmentViewModel> viewModelProvider;

  public ArticleListFragment_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider, 
      Provider<ArticleListFragmentViewModel> viewModelProvider) {  
    // These asserts run only when assertions are enabled, so a null provider may instead fail
    // later, at injection.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;  
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ArticleListFragment> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider, 
      Provider<ArticleListFragmentViewModel> viewModelProvider) {
    return new ArticleListFragment_MembersInjector(subscriptionBuilderProvider, viewModelProvider);
  }

  @Override
  public final void injectMembers(ArticleListFragment instance) {  
    // A null fragment fails at once, before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);  
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * Assigns viewModel alone and skips the base class's subscription builder.
   */
  public static void injectViewModel(
      ArticleListFragment instance, Provider<ArticleListFragmentViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
