/*
 * Builds the case view model for Dagger. get() calls the no-argument constructor, then has the
 * members injector fill its injected fields, so each call returns a new, already injected
 * instance.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CaseViewPatientActivityViewModel_Factory implements Factory<CaseViewPatientActivityViewModel> {
  private final MembersInjector<CaseViewPatientActivityViewModel> membersInjector;

  public CaseViewPatientActivityViewModel_Factory(MembersInjector<CaseViewPatientActivityViewModel> membersInjector) {
    // The assert runs only when Java assertions are enabled. With assertions off, a null injector
    // is not caught here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CaseViewPatientActivityViewModel get() {
    // The injector runs before the instance is handed out, so subscriptionBuilder and
    // userRepository are set before any caller uses the view model.
    return MembersInjectors.injectMembers(membersInjector, new CaseViewPatientActivityViewModel());
  }

  public static Factory<CaseViewPatientActivityViewModel> create(MembersInjector<CaseViewPatientActivityViewModel> membersInjector) {
    return new CaseViewPatientActivityViewModel_Factory(membersInjector);
  }
}
