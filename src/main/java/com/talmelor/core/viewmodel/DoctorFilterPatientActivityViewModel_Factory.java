/*
 * Builds DoctorFilterPatientActivityViewModel instances: get() constructs one with the no-argument
 * constructor and runs the stored members injector on it, so userRepository and
 * subscriptionBuilder are set before callers receive it.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DoctorFilterPatientActivityViewModel_Factory implements Factory<DoctorFilterPatientActivityViewModel> {

    private final MembersInjector<DoctorFilterPatientActivityViewModel> membersInjector;

    public DoctorFilterPatientActivityViewModel_Factory(MembersInjector<DoctorFilterPatientActivityViewModel> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public DoctorFilterPatientActivityViewModel get() {
        // The injector fills the fields and the same instance is returned; each call yields a new
        // view model.
        return MembersInjectors.injectMembers(membersInjector, new DoctorFilterPatientActivityViewModel());

    }


    public static Factory<DoctorFilterPatientActivityViewModel> create(MembersInjector<DoctorFilterPatientActivityViewModel> membersInjector) {
        return new DoctorFilterPatientActivityViewModel_Factory(membersInjector);
    }

}
