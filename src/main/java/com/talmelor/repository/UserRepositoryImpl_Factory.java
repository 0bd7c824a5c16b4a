/*
 * Builds UserRepositoryImpl for Dagger: get() runs the empty constructor, then the members
 * injector fills cloudRepository.
 */
package com.talmelor.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final MembersInjector<UserRepositoryImpl> membersInjector;

  public UserRepositoryImpl_Factory(MembersInjector<UserRepositoryImpl> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserRepositoryImpl get() {
    // Injection happens before the instance is returned; without it, the instance's delegate would
    // be null.
    return MembersInjectors.injectMembers(
        membersInjector, new UserRepositoryImpl());
  }

  public static Factory<UserRepositoryImpl> create(
      MembersInjector<UserRepositoryImpl> membersInjector) {
    return new UserRepositoryImpl_Factory(membersInjector);
  }
}
