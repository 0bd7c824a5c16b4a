/*
 * Exposes the parent's permissionManager() as a Factory for injectors that need a
 * PermissionManager; get() delegates on every call, and checkNotNull throws a NullPointerException
 * with the message if the parent returns null.
 */
package com.talmelor.core.di.component;

import com.talmelor.base.core.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

final class DaggerActivityComponent$3 implements Factory {
  private final ApplicationComponent applicationComponent;

  DaggerActivityComponent$3(DaggerActivityComponent this_, DaggerActivityComponent$Builder builder) {
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public PermissionManager get() {
    return Preconditions.checkNotNull(
        applicationComponent.permissionManager(),
        "Cannot return null from a non-@Nullable component method");
  }
}
