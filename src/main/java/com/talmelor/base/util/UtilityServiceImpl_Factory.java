/*
 * Supplies UtilityServiceImpl objects. Each get() builds a new instance with the no-argument
 * constructor and passes it through the members injector, so the injected fields are filled before
 * the object is returned.
 */
package com.talmelor.base.util;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UtilityServiceImpl_Factory implements Factory<UtilityServiceImpl> {
  private final MembersInjector<UtilityServiceImpl> membersInjector;

  public UtilityServiceImpl_Factory(MembersInjector<UtilityServiceImpl> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public final UtilityServiceImpl get() {  
    return MembersInjectors.injectMembers(membersInjector, new UtilityServiceImpl());
  }

  public static Factory<UtilityServiceImpl> create(MembersInjector<UtilityServiceImpl> membersInjector) {  
      return new UtilityServiceImpl_Factory(membersInjector);
  }
}
