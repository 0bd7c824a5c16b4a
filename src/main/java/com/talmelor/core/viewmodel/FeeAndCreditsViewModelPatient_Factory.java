/*
 * Supplies FeeAndCreditsViewModelPatient instances. get() builds one with the no-argument
 * constructor, which logs its creation, then hands it to the members injector to fill its injected
 * fields before returning it. create() wraps a given injector in a new factory.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeeAndCreditsViewModelPatient_Factory implements Factory<FeeAndCreditsViewModelPatient> {
  private final MembersInjector<FeeAndCreditsViewModelPatient> membersInjector;

  public FeeAndCreditsViewModelPatient_Factory(MembersInjector<FeeAndCreditsViewModelPatient> membersInjector) {
    // This check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public final FeeAndCreditsViewModelPatient get() {
    return MembersInjectors.injectMembers(membersInjector, new FeeAndCreditsViewModelPatient());
  }

  public static Factory<FeeAndCreditsViewModelPatient> create(MembersInjector<FeeAndCreditsViewModelPatient> membersInjector) {
    return new FeeAndCreditsViewModelPatient_Factory(membersInjector);
  }
}
