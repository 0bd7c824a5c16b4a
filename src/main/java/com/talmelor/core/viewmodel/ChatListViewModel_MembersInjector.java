/*
 * Sets the injected subscriptionBuilder on a chat list view model. Each injectMembers call asks
 * the provider for a value, so whether instances share one builder depends on that provider.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets subscriptionBuilder, the only injected field of the chat list view model.
 */
public final class ChatListViewModel_MembersInjector implements MembersInjector<ChatListViewModel> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  public ChatListViewModel_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
    // Checked only when assertions are enabled; with them off a null provider is kept and throws a
    // NullPointerException on the first injection.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
  }

  public static MembersInjector<ChatListViewModel> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
    return new ChatListViewModel_MembersInjector(subscriptionBuilderProvider);
  }

  @Override
  public void injectMembers(ChatListViewModel instance) {
    // A null target gets an explicit message before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
  }
}
