/*
 * Builds PersonalInformationViewModelPatient instances for Dagger: get creates a new instance with
 * the no-argument constructor and passes it to the stored members injector, which sets its
 * injected fields before it is returned.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PersonalInformationViewModelPatient_Factory implements Factory<PersonalInformationViewModelPatient> {
  private final MembersInjector<PersonalInformationViewModelPatient> membersInjector;

  public PersonalInformationViewModelPatient_Factory(MembersInjector<PersonalInformationViewModelPatient> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PersonalInformationViewModelPatient get() {  
    // Each call gives a separate instance; nothing is cached.
    return MembersInjectors.injectMembers(membersInjector, new PersonalInformationViewModelPatient());
  }

  public static Factory<PersonalInformationViewModelPatient> create(MembersInjector<PersonalInformationViewModelPatient> membersInjector) {  
    return new PersonalInformationViewModelPatient_Factory(membersInjector);
  }
}
