/*
 * Builds DoctorProfileViewModelPatient instances: get() calls the no-argument constructor and runs
 * the stored members injector, which sets subscriptionBuilder, before returning the object.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DoctorProfileViewModelPatient_Factory implements Factory<DoctorProfileViewModelPatient> {

    private final MembersInjector<DoctorProfileViewModelPatient> membersInjector;

    public DoctorProfileViewModelPatient_Factory(MembersInjector<DoctorProfileViewModelPatient> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public DoctorProfileViewModelPatient get() {
        // Returns the injected instance itself; the profile field is still null and must be set by
        // the caller.
        return MembersInjectors.injectMembers(membersInjector, new DoctorProfileViewModelPatient());

    }


    public static Factory<DoctorProfileViewModelPatient> create(MembersInjector<DoctorProfileViewModelPatient> membersInjector) {
        return new DoctorProfileViewModelPatient_Factory(membersInjector);
    }

}
