/*
 * Sets the two injected fields of a DoctorFilterPatientActivityViewModel, subscriptionBuilder and
 * userRepository, by calling get() on the matching provider at injection time. The factory for
 * that view model calls injectMembers on each new instance, so both fields are set before
 * fetchOnlineDoctors can use them.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorFilterPatientActivityViewModel_MembersInjector implements MembersInjector<DoctorFilterPatientActivityViewModel> {

    private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public DoctorFilterPatientActivityViewModel_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<UserRepository> userRepositoryProvider) {
        // The asserts only take effect with JVM assertions enabled; without them a null provider
        // is kept and surfaces as a NullPointerException during injection.
        assert subscriptionBuilderProvider != null;
        this.subscriptionBuilderProvider = subscriptionBuilderProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }



    public static MembersInjector<DoctorFilterPatientActivityViewModel> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<UserRepository> userRepositoryProvider) {
        return new DoctorFilterPatientActivityViewModel_MembersInjector(subscriptionBuilderProvider, userRepositoryProvider);
        }

        @Override
        public void injectMembers(DoctorFilterPatientActivityViewModel instance) {
        // Fails fast on a null instance, before either provider is called.
        if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.subscriptionBuilder = subscriptionBuilderProvider.get();
        instance.userRepository = userRepositoryProvider.get();
        }

}
