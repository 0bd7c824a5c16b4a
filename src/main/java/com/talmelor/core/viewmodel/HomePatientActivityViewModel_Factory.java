/*
 * Builds home view models for Dagger. Each get() creates a fresh instance through the no-argument
 * constructor, then runs the members injector on it so the injected fields are filled before the
 * instance is returned. The factory keeps no instance of its own, so every call returns a new
 * object.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomePatientActivityViewModel_Factory implements Factory<HomePatientActivityViewModel> {
  private final MembersInjector<HomePatientActivityViewModel> homePatientActivityViewModelMembersInjector;

  public HomePatientActivityViewModel_Factory(
      MembersInjector<HomePatientActivityViewModel> homePatientActivityViewModelMembersInjector) {
    // This check only runs when Java assertions are enabled.
    assert homePatientActivityViewModelMembersInjector != null;
    this.homePatientActivityViewModelMembersInjector = homePatientActivityViewModelMembersInjector;
  }

  @Override
  public HomePatientActivityViewModel get() {
    return MembersInjectors.injectMembers(
        homePatientActivityViewModelMembersInjector, new HomePatientActivityViewModel());
  }

  public static Factory<HomePatientActivityViewModel> create(
      MembersInjector<HomePatientActivityViewModel> homePatientActivityViewModelMembersInjector) {
    return new HomePatientActivityViewModel_Factory(homePatientActivityViewModelMembersInjector);
  }
}
