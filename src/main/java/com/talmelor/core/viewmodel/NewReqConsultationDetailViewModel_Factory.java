/*
 * Supplies NewReqConsultationDetailViewModel instances for Dagger. Each get call creates a new
 * instance with the no-argument constructor and runs the members injector over it before returning
 * it. create is the static entry point that wraps a given injector in this factory.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewReqConsultationDetailViewModel_Factory implements Factory<NewReqConsultationDetailViewModel> {
  private final MembersInjector<NewReqConsultationDetailViewModel> membersInjector;

  public NewReqConsultationDetailViewModel_Factory(MembersInjector<NewReqConsultationDetailViewModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NewReqConsultationDetailViewModel get() {
    return MembersInjectors.injectMembers(membersInjector, new NewReqConsultationDetailViewModel());
  }

  public static Factory<NewReqConsultationDetailViewModel> create(MembersInjector<NewReqConsultationDetailViewModel> membersInjector) {    return new NewReqConsultationDetailViewModel_Factory(membersInjector);  }
}
