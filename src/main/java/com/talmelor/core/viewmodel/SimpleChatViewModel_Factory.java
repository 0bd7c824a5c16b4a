/*
 * Dagger factory for SimpleChatViewModel: each get() builds a new view model with its no-argument
 * constructor and returns it only after the members injector has filled its injected fields.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SimpleChatViewModel_Factory implements Factory<SimpleChatViewModel> {
  private final MembersInjector<SimpleChatViewModel> membersInjector;

  public SimpleChatViewModel_Factory(MembersInjector<SimpleChatViewModel> membersInjector) {
    // The assert runs only when Java assertions are enabled; otherwise a null injector is stored
    // as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SimpleChatViewModel get() {
    return MembersInjectors.injectMembers(membersInjector, new SimpleChatViewModel());
  }

  public static Factory<SimpleChatViewModel> create(MembersInjector<SimpleChatViewModel> membersInjector) {
    return new SimpleChatViewModel_Factory(membersInjector);
  }
}
