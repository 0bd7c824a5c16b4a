/*
 * Builds a new HomeTabFragmentViewModel on every get call and passes it through the members
 * injector, which fills its injected fields before the object is returned.
 */
package com.talmelor.core.viewmodel.helper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeTabFragmentViewModel_Factory implements Factory<HomeTabFragmentViewModel> {
  private final MembersInjector<HomeTabFragmentViewModel> membersInjector;

  public HomeTabFragmentViewModel_Factory(MembersInjector<HomeTabFragmentViewModel> membersInjector) {
    // The assert runs only when Java assertions are enabled; otherwise a null injector is stored
    // as it is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HomeTabFragmentViewModel get() {
    return MembersInjectors.injectMembers(membersInjector, new HomeTabFragmentViewModel());
  }

  public static Factory<HomeTabFragmentViewModel> create(
      MembersInjector<HomeTabFragmentViewModel> membersInjector) {
    return new HomeTabFragmentViewModel_Factory(membersInjector);
  }
}
