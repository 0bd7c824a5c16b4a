/*
 * Makes ActiveMedicationViewModel objects. Each get() builds one with no arguments and passes it
 * through the stored members injector, which sets the subscription builder and permission manager
 * before it is returned.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActiveMedicationViewModel_Factory
    implements Factory<ActiveMedicationViewModel> {
  private final MembersInjector<ActiveMedicationViewModel> membersInjector;
  public ActiveMedicationViewModel_Factory(
      MembersInjector<ActiveMedicationViewModel> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActiveMedicationViewModel get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ActiveMedicationViewModel());
  }

  public static Factory<ActiveMedicationViewModel> create(
      MembersInjector<ActiveMedicationViewModel> membersInjector) {  
    return new ActiveMedicationViewModel_Factory(membersInjector);
  }
}
