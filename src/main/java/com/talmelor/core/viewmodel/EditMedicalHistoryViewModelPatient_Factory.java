/*
 * Supplies EditMedicalHistoryViewModelPatient instances to Dagger: each get() builds a fresh
 * object with the no-argument constructor and hands it to the members injector, which fills its
 * injected fields before it is returned.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditMedicalHistoryViewModelPatient_Factory
        implements Factory<EditMedicalHistoryViewModelPatient> {
  private final MembersInjector<EditMedicalHistoryViewModelPatient>
      editMedicalHistoryViewModelPatientMembersInjector;

  public EditMedicalHistoryViewModelPatient_Factory(
      MembersInjector<EditMedicalHistoryViewModelPatient>
          editMedicalHistoryViewModelPatientMembersInjector) {
    // The assert only runs when assertions are enabled; otherwise a null injector would surface
    // later, in get().
    assert editMedicalHistoryViewModelPatientMembersInjector != null;
    this.editMedicalHistoryViewModelPatientMembersInjector =
        editMedicalHistoryViewModelPatientMembersInjector;
  }

  @Override
  public EditMedicalHistoryViewModelPatient get() {
    return MembersInjectors.injectMembers(
        editMedicalHistoryViewModelPatientMembersInjector, new EditMedicalHistoryViewModelPatient());
  }

  public static Factory<EditMedicalHistoryViewModelPatient> create(
      MembersInjector<EditMedicalHistoryViewModelPatient>
          editMedicalHistoryViewModelPatientMembersInjector) {
    return new EditMedicalHistoryViewModelPatient_Factory(
        editMedicalHistoryViewModelPatientMembersInjector);
  }
}
