/*
 * Dagger factory for ChooseCountryViewModel. Each get() builds a new instance with the no-argument
 * constructor and then runs the members injector on it, so the injected fields are set before the
 * caller sees the object.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChooseCountryViewModel_Factory implements Factory<ChooseCountryViewModel> {
    private final MembersInjector<ChooseCountryViewModel> membersInjector;

    public ChooseCountryViewModel_Factory(MembersInjector<ChooseCountryViewModel> membersInjector) {
        assert membersInjector != null;

        this.membersInjector = membersInjector;
    }

    @Override
    public ChooseCountryViewModel get() {
        return (ChooseCountryViewModel) MembersInjectors.injectMembers(this.membersInjector, new ChooseCountryViewModel());
    }

    public static Factory<ChooseCountryViewModel> create(MembersInjector<ChooseCountryViewModel> membersInjector) {
        return new ChooseCountryViewModel_Factory(membersInjector);
    }
}
