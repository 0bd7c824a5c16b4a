/*
 * Supplies InternationalLoginViewModel instances for Dagger. Each get call builds a new instance
 * with the no-argument constructor and passes it through the members injector, which fills the
 * injected fields before the instance is returned.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InternationalLoginViewModel_Factory implements Factory<InternationalLoginViewModel> {
  private final MembersInjector<InternationalLoginViewModel> membersInjector;

  public InternationalLoginViewModel_Factory(MembersInjector<InternationalLoginViewModel> membersInjector) {
    // This check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public InternationalLoginViewModel get() {
    return MembersInjectors.injectMembers(membersInjector, new InternationalLoginViewModel());
  }

  public static Factory<InternationalLoginViewModel> create(MembersInjector<InternationalLoginViewModel> membersInjector) {    return new InternationalLoginViewModel_Factory(membersInjector);  }
}
