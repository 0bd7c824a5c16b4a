/*
 * Supplies FeedbackFragmentViewModel instances for Dagger: each get() builds a new view model with
 * its no-argument constructor and passes it to the stored members injector, which fills its
 * injected fields before it is returned.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeedbackFragmentViewModel_Factory implements Factory<FeedbackFragmentViewModel> {
  private final MembersInjector<FeedbackFragmentViewModel> membersInjector;

  public FeedbackFragmentViewModel_Factory(MembersInjector<FeedbackFragmentViewModel> membersInjector) {  
    // This null check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FeedbackFragmentViewModel get() {  
    return MembersInjectors.injectMembers(membersInjector, new FeedbackFragmentViewModel());
  }

  public static Factory<FeedbackFragmentViewModel> create(MembersInjector<FeedbackFragmentViewModel> membersInjector) {  
    return new FeedbackFragmentViewModel_Factory(membersInjector);
  }
}
