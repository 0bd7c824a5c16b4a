/*
 * Makes ActiveMedicationDialogViewModel objects. Each get() runs the no-argument constructor, then
 * lets the stored members injector set the injected fields, so every call returns a separate,
 * fully injected instance.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActiveMedicationDialogViewModel_Factory
    implements Factory<ActiveMedicationDialogViewModel> {
  private final MembersInjector<ActiveMedicationDialogViewModel> membersInjector;
  public ActiveMedicationDialogViewModel_Factory(
      MembersInjector<ActiveMedicationDialogViewModel> membersInjector) {  
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActiveMedicationDialogViewModel get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ActiveMedicationDialogViewModel());
  }

  public static Factory<ActiveMedicationDialogViewModel> create(
      MembersInjector<ActiveMedicationDialogViewModel> membersInjector) {  
    return new ActiveMedicationDialogViewModel_Factory(membersInjector);
  }
}
