/*
 * Builds RequestConsultationSpecialityViewModel instances for Dagger. get creates a new view model
 * with its no-argument constructor and passes it through the stored MembersInjector to fill its
 * injected fields before returning it. Each call to get therefore yields a separate, fully
 * injected instance.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RequestConsultationSpecialityViewModel_Factory
        implements Factory<RequestConsultationSpecialityViewModel> {
    private final MembersInjector<RequestConsultationSpecialityViewModel> membersInjector;

    public RequestConsultationSpecialityViewModel_Factory(
            MembersInjector<RequestConsultationSpecialityViewModel> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final RequestConsultationSpecialityViewModel get() {
        return MembersInjectors.injectMembers(
                membersInjector, new RequestConsultationSpecialityViewModel());
    }

    public static Factory<RequestConsultationSpecialityViewModel> create(
            MembersInjector<RequestConsultationSpecialityViewModel> membersInjector) {
        return new RequestConsultationSpecialityViewModel_Factory(membersInjector);
    }
}
