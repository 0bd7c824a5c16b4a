/*
 * Supplies PatientAppIdentity instances: get builds one with the no-argument constructor, then
 * runs it through the members injector so inherited fields such as the object mapper are set
 * before it is returned.
 */
package com.talmelor.application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PatientAppIdentity_Factory implements Factory<PatientAppIdentity> {

    private final MembersInjector<PatientAppIdentity> membersInjector;

    public PatientAppIdentity_Factory(
            final MembersInjector<PatientAppIdentity> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final PatientAppIdentity get() {
        // Each call constructs and returns a new, injected instance.
        return MembersInjectors.injectMembers(
                this.membersInjector, new PatientAppIdentity());
    }

    public static Factory<PatientAppIdentity> create(
            final MembersInjector<PatientAppIdentity> membersInjector) {
        return new PatientAppIdentity_Factory(membersInjector);
    }
}
