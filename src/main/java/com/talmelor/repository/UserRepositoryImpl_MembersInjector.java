/*
 * Dagger members injector that fills the cloudRepository field of a UserRepositoryImpl with
 * whatever its UserRepository provider returns, either through injectMembers on an instance or
 * through the static helper.
 */
package com.talmelor.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRepositoryImpl_MembersInjector
    implements MembersInjector<UserRepositoryImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserRepositoryImpl_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<UserRepositoryImpl> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UserRepositoryImpl_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(UserRepositoryImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so each instance receives whatever the provider hands out at
    // that moment.
    instance.cloudRepository = userRepositoryProvider.get();
  }

  public static void injectCloudDataStore(
      UserRepositoryImpl instance, Provider<UserRepository> userRepositoryProvider) {
    instance.cloudRepository = userRepositoryProvider.get();
  }
}
