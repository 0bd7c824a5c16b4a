/*
 * Injects a ConsultationFragment's dependencies from a SubscriptionBuilder provider. create or the
 * constructor stores the provider, and injectMembers passes the fragment and that provider to
 * BaseFragment_MembersInjector.injectSubscriptionBuilder.
 */
package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultationFragment_MembersInjector implements MembersInjector<ConsultationFragment> {
    private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

    public ConsultationFragment_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
        // The assert only runs when assertions are enabled, and otherwise a null provider is
        // stored as it is.
        assert subscriptionBuilderProvider != null;
        this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    }

    public static  MembersInjector<ConsultationFragment> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
        return new ConsultationFragment_MembersInjector(subscriptionBuilderProvider);
    }

    @Override
    public final void injectMembers(ConsultationFragment instance) {
        // A null fragment fails at once with NullPointerException and never reaches the base
        // injector.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragment_MembersInjector.injectSubscriptionBuilder(instance, this.subscriptionBuilderProvider);
        }
    }
}
