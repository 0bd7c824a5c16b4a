/*
 * Supplies chat list view models: get builds a new ChatListViewModel with its no-argument
 * constructor and runs the members injector on it, so subscriptionBuilder is set before the caller
 * receives it.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatListViewModel_Factory implements Factory<ChatListViewModel> {
  private final MembersInjector<ChatListViewModel> membersInjector;

  public ChatListViewModel_Factory(MembersInjector<ChatListViewModel> membersInjector) {
    // Checked only when Java assertions are enabled; with them off a null injector is stored as
    // is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ChatListViewModel get() {
    return MembersInjectors.injectMembers(membersInjector, new ChatListViewModel());
  }

  public static Factory<ChatListViewModel> create(MembersInjector<ChatListViewModel> membersInjector) {
    return new ChatListViewModel_Factory(membersInjector);
  }
}
