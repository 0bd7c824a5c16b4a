/*
 * Builds a VerifyPhoneViewModelPatient for Dagger: each get() makes a new instance with the
 * no-argument constructor, then has the stored members injector fill its fields before returning
 * it.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VerifyPhoneViewModelPatient_Factory
    implements Factory<VerifyPhoneViewModelPatient> {
  private final MembersInjector<VerifyPhoneViewModelPatient> membersInjector;

  public VerifyPhoneViewModelPatient_Factory(
      MembersInjector<VerifyPhoneViewModelPatient> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VerifyPhoneViewModelPatient get() {
    // A fresh object on every call; nothing is cached here.
    return MembersInjectors.injectMembers(membersInjector, new VerifyPhoneViewModelPatient());
  }

  public static Factory<VerifyPhoneViewModelPatient> create(
      MembersInjector<VerifyPhoneViewModelPatient> membersInjector) {
    return new VerifyPhoneViewModelPatient_Factory(membersInjector);
  }
}
