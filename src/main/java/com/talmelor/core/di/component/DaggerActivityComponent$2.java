/*
 * Wraps the parent's userRepository() as a Factory; the parent reference is copied from the
 * builder at construction, and each get() calls through again, rejecting a null repository through
 * checkNotNull.
 */
package com.talmelor.core.di.component;

import com.talmelor.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

final class DaggerActivityComponent$2 implements Factory {
  private final ApplicationComponent applicationComponent;

  DaggerActivityComponent$2(DaggerActivityComponent this_, DaggerActivityComponent$Builder builder) {
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public UserRepository get() {
    return Preconditions.checkNotNull(
        applicationComponent.userRepository(),
        "Cannot return null from a non-@Nullable component method");
  }
}
