/*
 * Supplies DoctorShowcaseFragmentViewModel instances: get makes a new one with the no-argument
 * constructor and hands it to the members injector. That sets subscriptionBuilder and
 * userRepository before loadData can use them.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DoctorShowcaseFragmentViewModel_Factory implements Factory<DoctorShowcaseFragmentViewModel> {
  private final MembersInjector<DoctorShowcaseFragmentViewModel> membersInjector;

  public DoctorShowcaseFragmentViewModel_Factory(MembersInjector<DoctorShowcaseFragmentViewModel> membersInjector) {
    // Checked only when Java assertions are enabled; with them off a null injector is stored
    // unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DoctorShowcaseFragmentViewModel get() {
    return MembersInjectors.injectMembers(membersInjector, new DoctorShowcaseFragmentViewModel());
  }

  public static Factory<DoctorShowcaseFragmentViewModel> create(MembersInjector<DoctorShowcaseFragmentViewModel> membersInjector) {
    return new DoctorShowcaseFragmentViewModel_Factory(membersInjector);
  }
}
