/*
 * Sets subscriptionBuilder and userRepository on a DoctorSearchAndFilterPatientActivityViewModel
 * by calling get() on each provider during injectMembers. The view model's factory applies it to
 * every new instance. fetchDoctors, and the name filter's repository search, rely on both fields
 * being set this way.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorSearchAndFilterPatientActivityViewModel_MembersInjector implements MembersInjector<DoctorSearchAndFilterPatientActivityViewModel>{

    private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public DoctorSearchAndFilterPatientActivityViewModel_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<UserRepository> userRepositoryProvider) {
        // These null checks run only with JVM assertions enabled; otherwise a null provider is
        // kept and throws on first injection.
        assert subscriptionBuilderProvider != null;
        this.subscriptionBuilderProvider = subscriptionBuilderProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }



    public static MembersInjector<DoctorSearchAndFilterPatientActivityViewModel> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<UserRepository> userRepositoryProvider) {
        return new DoctorSearchAndFilterPatientActivityViewModel_MembersInjector(subscriptionBuilderProvider, userRepositoryProvider);
        }

        @Override
        public void injectMembers(DoctorSearchAndFilterPatientActivityViewModel instance) {
        // Rejects a null instance before calling either provider, so no provider is asked for a
        // value that would be thrown away.
        if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.subscriptionBuilder = subscriptionBuilderProvider.get();
        instance.userRepository = userRepositoryProvider.get();
        }

}
