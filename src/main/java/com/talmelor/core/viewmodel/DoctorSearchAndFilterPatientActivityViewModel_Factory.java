/*
 * Builds DoctorSearchAndFilterPatientActivityViewModel instances: get() constructs one and runs
 * the stored members injector, so userRepository and subscriptionBuilder are set before
 * afterRegister can start loading.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DoctorSearchAndFilterPatientActivityViewModel_Factory implements Factory<DoctorSearchAndFilterPatientActivityViewModel> {

    private final MembersInjector<DoctorSearchAndFilterPatientActivityViewModel> membersInjector;

    public DoctorSearchAndFilterPatientActivityViewModel_Factory(MembersInjector<DoctorSearchAndFilterPatientActivityViewModel> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public DoctorSearchAndFilterPatientActivityViewModel get() {
        // The name filter and the empty list are created in the constructor; injection then adds
        // the two injected fields to the same instance.
        return MembersInjectors.injectMembers(membersInjector, new DoctorSearchAndFilterPatientActivityViewModel());

    }


    public static Factory<DoctorSearchAndFilterPatientActivityViewModel> create(MembersInjector<DoctorSearchAndFilterPatientActivityViewModel> membersInjector) {
        return new DoctorSearchAndFilterPatientActivityViewModel_Factory(membersInjector);
    }

}
