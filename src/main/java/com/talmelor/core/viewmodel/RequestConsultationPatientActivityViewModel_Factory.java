/*
 * Supplies view models by calling the no-argument constructor, which already builds the validators
 * and bound fields, and then passing the new instance to the stored members injector so the
 * @Inject fields such as localEventBus, dataMapper and userRepository are filled in. The create
 * method is just a static way to build the factory.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RequestConsultationPatientActivityViewModel_Factory implements Factory<RequestConsultationPatientActivityViewModel> {
    private final MembersInjector<RequestConsultationPatientActivityViewModel> requestConsultationPatientActivityViewModelMembersInjector;

    public RequestConsultationPatientActivityViewModel_Factory(MembersInjector<RequestConsultationPatientActivityViewModel> requestConsultationPatientActivityViewModelMembersInjector) {
        // This check only runs when Java assertions are enabled, so a null injector is otherwise
        // stored as is.
        assert requestConsultationPatientActivityViewModelMembersInjector != null;
        this.requestConsultationPatientActivityViewModelMembersInjector = requestConsultationPatientActivityViewModelMembersInjector;
    }

    @Override
    public RequestConsultationPatientActivityViewModel get() {
        // injectMembers returns the instance it was given, which is why it can be cast and
        // returned directly.
        return (RequestConsultationPatientActivityViewModel) MembersInjectors.injectMembers(this.requestConsultationPatientActivityViewModelMembersInjector, new RequestConsultationPatientActivityViewModel());
    }

    public static Factory<RequestConsultationPatientActivityViewModel> create(MembersInjector<RequestConsultationPatientActivityViewModel> requestConsultationPatientActivityViewModelMembersInjector) {
        return new RequestConsultationPatientActivityViewModel_Factory(requestConsultationPatientActivityViewModelMembersInjector);
    }
}
