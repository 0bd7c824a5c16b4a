package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.ChatListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a ChatListFragment's injected fields. The subscription builder is set through
 * BaseFragment_MembersInjector, then viewModel is set from its own provider. injectMembers
 * requires a non-null instance; the static injectViewModel sets only the view model.
 */
public final class ChatListFragment_MembersInjector implements MembersInjector<ChatListFragment> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
  private final Provider<ChatListViewModel> viewModelProvider;

  public ChatListFragment_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<ChatListViewModel> viewModelProvider) {  
    // These null checks run only when Java assertions are enabled.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChatListFragment> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<ChatListViewModel> viewModelProvider) {
    return new ChatListFragment_MembersInjector(subscriptionBuilderProvider, viewModelProvider);
  }

  @Override
  public final void injectMembers(ChatListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set first. Each injection calls get() again, so the providers' scope
    // decides whether instances are shared.
    BaseFragment_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilderProvider);
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * Leaves subscriptionBuilder unchanged and does not check instance for null.
   */
  public static void injectViewModel(ChatListFragment instance, Provider<ChatListViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
