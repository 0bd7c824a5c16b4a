/*
 * Dagger members injector for AppIdentity. It holds one provider and, on each injection, sets the
 * package-private objectMapper field from it, which is why it lives in AppIdentity's package.
 */
package com.talmelor.base.application;

import com.talmelor.mapper.CustomObjectMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the object mapper that AppIdentity reads and writes the stored values with.
 */
public final class AppIdentity_MembersInjector implements MembersInjector<AppIdentity> {
  private final Provider<CustomObjectMapper> objectMapperProvider;

  public AppIdentity_MembersInjector(Provider<CustomObjectMapper> objectMapperProvider) {
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<AppIdentity> create(
      Provider<CustomObjectMapper> objectMapperProvider) {
    return new AppIdentity_MembersInjector(objectMapperProvider);
  }

  @Override
  public final void injectMembers(AppIdentity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection. Until this has run, objectMapper is null, so
    // AppIdentity's reads and writes throw NullPointerException, which their IOException handlers
    // do not catch.
    instance.objectMapper = objectMapperProvider.get();
  }

  /**
   * Static variant with no null check, for subclass injectors.
   */
  public static void injectObjectMapper(
      AppIdentity instance, Provider<CustomObjectMapper> objectMapperProvider) {
    instance.objectMapper = objectMapperProvider.get();
  }
}
