package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * This factory creates instances of {@link AddMedicationDialogFragmentViewModel} by
 * invoking the {@link AddMedicationDialogFragmentViewModel_Factory#get()} method in order
 * to satisfy requests for objects of type {@link AddMedicationDialogFragmentViewModel}.
 */
public final class AddMedicationDialogFragmentViewModel_Factory
    implements Factory<AddMedicationDialogFragmentViewModel> {

  private final MembersInjector<AddMedicationDialogFragmentViewModel> membersInjector;

  public AddMedicationDialogFragmentViewModel_Factory(
      MembersInjector<AddMedicationDialogFragmentViewModel> membersInjector) {
    // Java asserts run only when enabled, so a null may pass here unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AddMedicationDialogFragmentViewModel get() {
    // Field injection happens after the constructor, so the constructor must not touch
    // permissionManager or userRepository.
    return MembersInjectors.injectMembers(
        membersInjector, new AddMedicationDialogFragmentViewModel());
  }

  public static Factory<AddMedicationDialogFragmentViewModel> create(
      MembersInjector<AddMedicationDialogFragmentViewModel> membersInjector) {
    return new AddMedicationDialogFragmentViewModel_Factory(membersInjector);
  }
}
