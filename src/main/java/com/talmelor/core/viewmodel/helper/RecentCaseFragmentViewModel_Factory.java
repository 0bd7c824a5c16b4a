/*
 * Dagger factory that builds the view model with its no-argument constructor, then fills its
 * injected fields through the members injector given at creation. Each get call returns a new
 * instance. The constructor's assert rejects a null injector only when assertions are enabled.
 */
package com.talmelor.core.viewmodel.helper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecentCaseFragmentViewModel_Factory implements Factory<RecentCaseFragmentViewModel> {
    private final MembersInjector<RecentCaseFragmentViewModel> recentCaseFragmentViewModelMembersInjector;

    public RecentCaseFragmentViewModel_Factory(MembersInjector<RecentCaseFragmentViewModel> recentCaseFragmentViewModelMembersInjector) {
        assert recentCaseFragmentViewModelMembersInjector != null;
        this.recentCaseFragmentViewModelMembersInjector = recentCaseFragmentViewModelMembersInjector;
    }

    @Override
    public RecentCaseFragmentViewModel get() {
        return MembersInjectors.injectMembers(recentCaseFragmentViewModelMembersInjector, new RecentCaseFragmentViewModel());
    }

    public static Factory<RecentCaseFragmentViewModel> create(MembersInjector<RecentCaseFragmentViewModel> recentCaseFragmentViewModelMembersInjector) {
        return new RecentCaseFragmentViewModel_Factory(recentCaseFragmentViewModelMembersInjector);
    }
}
