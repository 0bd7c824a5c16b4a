/*
 * Supplies FilterSelectPatientActivityViewModel instances for Dagger: get() creates a new view
 * model through the no-argument constructor and runs the stored members injector on it, so the
 * returned view model already has its repository and subscription builder.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FilterSelectPatientActivityViewModel_Factory implements Factory<FilterSelectPatientActivityViewModel> {
  private final MembersInjector<FilterSelectPatientActivityViewModel> membersInjector;

  public FilterSelectPatientActivityViewModel_Factory(
      MembersInjector<FilterSelectPatientActivityViewModel> membersInjector) {  
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FilterSelectPatientActivityViewModel get() {  
    return MembersInjectors.injectMembers(membersInjector, new FilterSelectPatientActivityViewModel());
  }

  public static Factory<FilterSelectPatientActivityViewModel> create(
      MembersInjector<FilterSelectPatientActivityViewModel> membersInjector) {  
    return new FilterSelectPatientActivityViewModel_Factory(membersInjector);
  }
}
