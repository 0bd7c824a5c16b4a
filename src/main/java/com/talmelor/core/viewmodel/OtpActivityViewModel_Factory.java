/*
 * Supplies OtpActivityViewModel instances: each get() constructs a new view model with the
 * no-argument constructor and then runs the members injector over it, so the injected fields are
 * filled before the instance is returned.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OtpActivityViewModel_Factory implements Factory<OtpActivityViewModel> {
    private final MembersInjector<OtpActivityViewModel> membersInjector;

    public OtpActivityViewModel_Factory(MembersInjector<OtpActivityViewModel> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public OtpActivityViewModel get() {
        return MembersInjectors.injectMembers(membersInjector, new OtpActivityViewModel());
    }

    public static Factory<OtpActivityViewModel> create(MembersInjector<OtpActivityViewModel> membersInjector) {
        return new OtpActivityViewModel_Factory(membersInjector);
    }
}
