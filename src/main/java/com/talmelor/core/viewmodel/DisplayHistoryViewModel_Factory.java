/*
 * Builds DisplayHistoryViewModel instances: get() calls the no-argument constructor, then passes
 * the new object to the stored members injector so its injected fields are filled before it is
 * returned.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DisplayHistoryViewModel_Factory implements Factory<DisplayHistoryViewModel>{
private final MembersInjector<DisplayHistoryViewModel> membersInjector;
    public DisplayHistoryViewModel_Factory(MembersInjector<DisplayHistoryViewModel> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
      }


    @Override
    public DisplayHistoryViewModel get() {
          // MembersInjectors.injectMembers runs the injector on this instance and returns that
          // same instance.
          return MembersInjectors.injectMembers(membersInjector, new DisplayHistoryViewModel());
    }

    public static Factory<DisplayHistoryViewModel> create(MembersInjector<DisplayHistoryViewModel> membersInjector) {
    return new DisplayHistoryViewModel_Factory(membersInjector);
  }
}
