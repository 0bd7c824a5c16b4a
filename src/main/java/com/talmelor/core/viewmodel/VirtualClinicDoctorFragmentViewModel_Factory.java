/*
 * Dagger factory for VirtualClinicDoctorFragmentViewModel: each get call builds a new instance
 * with the empty constructor and then hands it to the members injector, which fills its @Inject
 * fields.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VirtualClinicDoctorFragmentViewModel_Factory implements Factory<VirtualClinicDoctorFragmentViewModel> {
  private final MembersInjector<VirtualClinicDoctorFragmentViewModel>
      virtualClinicDoctorFragmentViewModelMembersInjector;

  public VirtualClinicDoctorFragmentViewModel_Factory(
      MembersInjector<VirtualClinicDoctorFragmentViewModel>
          virtualClinicDoctorFragmentViewModelMembersInjector) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null injector is stored
    // without complaint.
    assert virtualClinicDoctorFragmentViewModelMembersInjector != null;
    this.virtualClinicDoctorFragmentViewModelMembersInjector =
        virtualClinicDoctorFragmentViewModelMembersInjector;
  }

  @Override
  public VirtualClinicDoctorFragmentViewModel get() {
    // Construction comes before injection, so userRepository is still null while the constructor
    // runs.
    return MembersInjectors.injectMembers(
        virtualClinicDoctorFragmentViewModelMembersInjector, new VirtualClinicDoctorFragmentViewModel());
  }

  public static Factory<VirtualClinicDoctorFragmentViewModel> create(
      MembersInjector<VirtualClinicDoctorFragmentViewModel>
          virtualClinicDoctorFragmentViewModelMembersInjector) {
    return new VirtualClinicDoctorFragmentViewModel_Factory(
        virtualClinicDoctorFragmentViewModelMembersInjector);
  }
}
