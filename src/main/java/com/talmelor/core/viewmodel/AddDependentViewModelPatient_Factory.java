/*
 * Makes AddDependentViewModelPatient objects. Each get() builds one with no arguments and passes
 * it through the stored members injector, which sets the subscription builder and user repository
 * before it is returned.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddDependentViewModelPatient_Factory
    implements Factory<AddDependentViewModelPatient> {
  private final MembersInjector<AddDependentViewModelPatient> membersInjector;
  public AddDependentViewModelPatient_Factory(
      MembersInjector<AddDependentViewModelPatient> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AddDependentViewModelPatient get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new AddDependentViewModelPatient());
  }

  public static Factory<AddDependentViewModelPatient> create(
      MembersInjector<AddDependentViewModelPatient> membersInjector) {  
    return new AddDependentViewModelPatient_Factory(membersInjector);
  }
}
