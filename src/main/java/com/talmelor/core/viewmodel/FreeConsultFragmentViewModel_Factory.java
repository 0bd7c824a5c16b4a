/*
 * Supplies FreeConsultFragmentViewModel instances. get builds one with the no-argument constructor
 * and then fills its injected fields through the given MembersInjector, so each call returns a new
 * view model with its fields injected.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FreeConsultFragmentViewModel_Factory
    implements Factory<FreeConsultFragmentViewModel> {
  private final MembersInjector<FreeConsultFragmentViewModel> membersInjector;

  public FreeConsultFragmentViewModel_Factory(
      MembersInjector<FreeConsultFragmentViewModel> membersInjector) {
    // The assert runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FreeConsultFragmentViewModel get() {
    return MembersInjectors.injectMembers(
        membersInjector, new FreeConsultFragmentViewModel());
  }

  public static Factory<FreeConsultFragmentViewModel> create(
      MembersInjector<FreeConsultFragmentViewModel> membersInjector) {
    return new FreeConsultFragmentViewModel_Factory(membersInjector);
  }
}
