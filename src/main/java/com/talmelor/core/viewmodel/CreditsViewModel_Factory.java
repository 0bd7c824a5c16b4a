/*
 * Dagger factory for CreditsViewModel. Each get() constructs a new instance and passes it through
 * the members injector, which sets its repository and subscription builder before it is returned.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CreditsViewModel_Factory implements Factory<CreditsViewModel> {
    private final MembersInjector<CreditsViewModel> membersInjector;

    public CreditsViewModel_Factory(MembersInjector<CreditsViewModel> membersInjector) {
        assert membersInjector != null;

        this.membersInjector = membersInjector;
    }

    @Override
    public CreditsViewModel get() {
        return (CreditsViewModel) MembersInjectors.injectMembers(this.membersInjector, new CreditsViewModel());
    }

    public static Factory<CreditsViewModel> create(MembersInjector<CreditsViewModel> membersInjector) {
        return new CreditsViewModel_Factory(membersInjector);
    }
}
