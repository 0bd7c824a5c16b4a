/*
 * Produces OpenCasesPatientActivityViewModel instances. Each get call builds a new view model with
 * the no-argument constructor and passes it through the stored members injector, so every instance
 * returned already has its injected fields filled.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OpenCasesPatientActivityViewModel_Factory
    implements Factory<OpenCasesPatientActivityViewModel> {
  private final MembersInjector<OpenCasesPatientActivityViewModel> membersInjector;

  public OpenCasesPatientActivityViewModel_Factory(
      MembersInjector<OpenCasesPatientActivityViewModel> membersInjector) {
    // The non-null check is an assert, so it runs only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OpenCasesPatientActivityViewModel get() {
    return MembersInjectors.injectMembers(membersInjector, new OpenCasesPatientActivityViewModel());
  }

  public static Factory<OpenCasesPatientActivityViewModel> create(
      MembersInjector<OpenCasesPatientActivityViewModel> membersInjector) {
    return new OpenCasesPatientActivityViewModel_Factory(membersInjector);
  }
}
