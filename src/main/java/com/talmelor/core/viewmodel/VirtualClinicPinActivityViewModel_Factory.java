/*
 * Dagger factory for VirtualClinicPinActivityViewModel: each get builds a new instance with the
 * empty constructor, then lets the members injector set its subscriptionBuilder and
 * userRepository.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VirtualClinicPinActivityViewModel_Factory
    implements Factory<VirtualClinicPinActivityViewModel> {
  private final MembersInjector<VirtualClinicPinActivityViewModel>
      virtualClinicPinActivityViewModelMembersInjector;

  public VirtualClinicPinActivityViewModel_Factory(
      MembersInjector<VirtualClinicPinActivityViewModel>
          virtualClinicPinActivityViewModelMembersInjector) {
    // Enforced only with assertions enabled; without them a null injector is stored as is.
    assert virtualClinicPinActivityViewModelMembersInjector != null;
    this.virtualClinicPinActivityViewModelMembersInjector =
        virtualClinicPinActivityViewModelMembersInjector;
  }

  @Override
  public VirtualClinicPinActivityViewModel get() {
    // Field initialisers such as validator and talmelorPin run inside the constructor, before the
    // injected fields are set.
    return MembersInjectors.injectMembers(
        virtualClinicPinActivityViewModelMembersInjector, new VirtualClinicPinActivityViewModel());
  }

  public static Factory<VirtualClinicPinActivityViewModel> create(
      MembersInjector<VirtualClinicPinActivityViewModel>
          virtualClinicPinActivityViewModelMembersInjector) {
    return new VirtualClinicPinActivityViewModel_Factory(
        virtualClinicPinActivityViewModelMembersInjector);
  }
}
