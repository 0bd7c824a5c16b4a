/*
 * Supplies CustomCookieJar instances: create always returns the one shared factory, and each get
 * builds a new jar that reloads cookies from preferences.
 */
package com.talmelor.store;

import dagger.internal.Factory;

public final class CustomCookieJar_Factory implements Factory<CustomCookieJar> {
  private static final CustomCookieJar_Factory INSTANCE = new CustomCookieJar_Factory();

  @Override
  public CustomCookieJar get() {
    return new CustomCookieJar();
  }

  public static Factory<CustomCookieJar> create() {
    return INSTANCE;
  }
}
