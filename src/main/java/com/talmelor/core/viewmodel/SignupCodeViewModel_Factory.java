/*
 * Supplies SignupCodeViewModel instances: get builds a new view model with the no-argument
 * constructor and runs the members injector on it. That sets userRepository and
 * subscriptionBuilder before save can use them.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignupCodeViewModel_Factory implements Factory<SignupCodeViewModel> {
  private final MembersInjector<SignupCodeViewModel> membersInjector;

  public SignupCodeViewModel_Factory(MembersInjector<SignupCodeViewModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SignupCodeViewModel get() {
    return MembersInjectors.injectMembers(membersInjector, new SignupCodeViewModel());
  }

  public static Factory<SignupCodeViewModel> create(MembersInjector<SignupCodeViewModel> membersInjector) {
    return new SignupCodeViewModel_Factory(membersInjector);
  }
}
