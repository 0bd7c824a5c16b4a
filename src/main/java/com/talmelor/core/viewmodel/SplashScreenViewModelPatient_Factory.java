/*
 * Dagger factory for SplashScreenViewModelPatient: get() builds a new view model through its
 * no-argument constructor and hands it back only after the members injector has filled it.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SplashScreenViewModelPatient_Factory
    implements Factory<SplashScreenViewModelPatient> {
  private final MembersInjector<SplashScreenViewModelPatient> membersInjector;

  public SplashScreenViewModelPatient_Factory(
      MembersInjector<SplashScreenViewModelPatient> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SplashScreenViewModelPatient get() {
    // Construction and injection happen in one call, so the caller gets the view model back
    // already injected.
    return MembersInjectors.injectMembers(membersInjector, new SplashScreenViewModelPatient());
  }

  public static Factory<SplashScreenViewModelPatient> create(
      MembersInjector<SplashScreenViewModelPatient> membersInjector) {
    return new SplashScreenViewModelPatient_Factory(membersInjector);
  }
}
