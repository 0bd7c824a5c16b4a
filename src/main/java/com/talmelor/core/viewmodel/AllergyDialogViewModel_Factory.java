package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * This factory creates instances of {@link AllergyDialogViewModel} by
 * invoking the {@link AllergyDialogViewModel_Factory#get()} method in order
 * to satisfy requests for objects of type {@link AllergyDialogViewModel}.
 */
public final class AllergyDialogViewModel_Factory implements Factory<AllergyDialogViewModel> {
  private final MembersInjector<AllergyDialogViewModel> membersInjector;

  public AllergyDialogViewModel_Factory(MembersInjector<AllergyDialogViewModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AllergyDialogViewModel get() {
    // The instance is built with the no-arg constructor and only then gets subscriptionBuilder.
    return MembersInjectors.injectMembers(membersInjector, new AllergyDialogViewModel());
  }

  public static Factory<AllergyDialogViewModel> create(
      MembersInjector<AllergyDialogViewModel> membersInjector) {
    return new AllergyDialogViewModel_Factory(membersInjector);
  }
}
