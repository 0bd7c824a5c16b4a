package com.talmelor.base.core;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new PermissionManager and then fills its fields. The components cache the
 * result, so the app holds one.
 */
public final class PermissionManager_Factory implements Factory<PermissionManager> {
  private final MembersInjector<PermissionManager> permissionManagerMembersInjector;

  public PermissionManager_Factory(MembersInjector<PermissionManager> permissionManagerMembersInjector) {
    assert permissionManagerMembersInjector != null;
    this.permissionManagerMembersInjector = permissionManagerMembersInjector;
  }

  @Override
  public final PermissionManager get() {
    return MembersInjectors.injectMembers(permissionManagerMembersInjector, new PermissionManager());
  }

  public static Factory<PermissionManager> create(MembersInjector<PermissionManager> permissionManagerMembersInjector) {
    return new PermissionManager_Factory(permissionManagerMembersInjector);
  }
}
