/*
 * Supplies SelectDoctorFragmentViewModel instances: each get call constructs a new view model and
 * runs the members injector on it. That sets subscriptionBuilder and userRepository before the
 * view model is returned.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectDoctorFragmentViewModel_Factory implements Factory<SelectDoctorFragmentViewModel> {
  private final MembersInjector<SelectDoctorFragmentViewModel> membersInjector;

  public SelectDoctorFragmentViewModel_Factory(MembersInjector<SelectDoctorFragmentViewModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SelectDoctorFragmentViewModel get() {
    // Injection runs before the instance is returned, so callers get it with its fields already
    // set.
    return MembersInjectors.injectMembers(membersInjector, new SelectDoctorFragmentViewModel());
  }

  public static Factory<SelectDoctorFragmentViewModel> create(MembersInjector<SelectDoctorFragmentViewModel> membersInjector) {
    return new SelectDoctorFragmentViewModel_Factory(membersInjector);
  }
}
