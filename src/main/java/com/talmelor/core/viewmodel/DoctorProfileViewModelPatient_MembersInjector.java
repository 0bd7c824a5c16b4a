/*
 * Injects the single field of a DoctorProfileViewModelPatient, subscriptionBuilder, taken from its
 * provider on each injectMembers call. Unlike the other view models' injectors here, it sets no
 * userRepository, because this view model declares none.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorProfileViewModelPatient_MembersInjector implements MembersInjector<DoctorProfileViewModelPatient> {

    private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

    public DoctorProfileViewModelPatient_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
        // Enforced only with JVM assertions enabled; otherwise a null provider fails at injection
        // time.
        assert subscriptionBuilderProvider != null;
        this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    }




    public static MembersInjector<DoctorProfileViewModelPatient> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
        return new DoctorProfileViewModelPatient_MembersInjector(subscriptionBuilderProvider);
        }

        @Override
        public void injectMembers(DoctorProfileViewModelPatient instance) {
        // A null instance is rejected before the provider is called.
        if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.subscriptionBuilder = subscriptionBuilderProvider.get();
        }


        }
