/*
 * Dagger factory for RecentPatientActivityViewModel. Each get() creates a new instance with the
 * no-argument constructor and passes it to the members injector before returning it, so callers
 * only ever receive view models whose injected fields are filled.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecentPatientActivityViewModel_Factory implements Factory<RecentPatientActivityViewModel> {
  private final MembersInjector<RecentPatientActivityViewModel>
      recentPatientActivityViewModelMembersInjector;

  public RecentPatientActivityViewModel_Factory(
      MembersInjector<RecentPatientActivityViewModel>
          recentPatientActivityViewModelMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is stored and fails on
    // the first get().
    assert recentPatientActivityViewModelMembersInjector != null;
    this.recentPatientActivityViewModelMembersInjector =
        recentPatientActivityViewModelMembersInjector;
  }

  @Override
  public RecentPatientActivityViewModel get() {
    // injectMembers hands back the same instance it was given, once its fields are set.
    return MembersInjectors.injectMembers(
        recentPatientActivityViewModelMembersInjector, new RecentPatientActivityViewModel());
  }

  public static Factory<RecentPatientActivityViewModel> create(
      MembersInjector<RecentPatientActivityViewModel>
          recentPatientActivityViewModelMembersInjector) {
    return new RecentPatientActivityViewModel_Factory(
        recentPatientActivityViewModelMembersInjector);
  }
}
