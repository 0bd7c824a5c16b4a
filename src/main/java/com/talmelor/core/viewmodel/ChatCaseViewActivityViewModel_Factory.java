package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds the chat transcript view model for Dagger. get() calls the no-argument constructor, then
 * has the members injector fill its fields, so each call returns a new, injected instance.
 */
public final class ChatCaseViewActivityViewModel_Factory implements Factory<ChatCaseViewActivityViewModel> {
  private final MembersInjector<ChatCaseViewActivityViewModel> membersInjector;

  public ChatCaseViewActivityViewModel_Factory(MembersInjector<ChatCaseViewActivityViewModel> membersInjector) {
    // The assert takes effect only when assertions are enabled. Otherwise a null injector is
    // stored without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ChatCaseViewActivityViewModel get() {
    // Injection happens before return, so userRepository and appPublishSubject are set before the
    // view model subscribes to anything.
    return MembersInjectors.injectMembers(membersInjector, new ChatCaseViewActivityViewModel());
  }

  public static Factory<ChatCaseViewActivityViewModel> create(MembersInjector<ChatCaseViewActivityViewModel> membersInjector) {
    return new ChatCaseViewActivityViewModel_Factory(membersInjector);
  }
}
