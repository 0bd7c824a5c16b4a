/*
 * Supplies EditProfileViewModelPatient instances. get() builds one with the no-argument
 * constructor and hands it to the members injector, which fills its injected fields before it is
 * returned. create() wraps a given injector in a new factory.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditProfileViewModelPatient_Factory implements Factory<EditProfileViewModelPatient> {
  private final MembersInjector<EditProfileViewModelPatient> membersInjector;

  public EditProfileViewModelPatient_Factory(MembersInjector<EditProfileViewModelPatient> membersInjector) {
    // This check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public final EditProfileViewModelPatient get() {
    return MembersInjectors.injectMembers(membersInjector, new EditProfileViewModelPatient());
  }

  public static Factory<EditProfileViewModelPatient> create(MembersInjector<EditProfileViewModelPatient> membersInjector) {
    return new EditProfileViewModelPatient_Factory(membersInjector);
  }
}
