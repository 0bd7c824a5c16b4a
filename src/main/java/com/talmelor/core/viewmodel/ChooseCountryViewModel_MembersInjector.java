/*
 * Fills the injected field of a ChooseCountryViewModel after construction, setting the inherited
 * subscriptionBuilder from its provider.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCountryViewModel_MembersInjector implements MembersInjector<ChooseCountryViewModel> {
    private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

    public ChooseCountryViewModel_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
        assert subscriptionBuilderProvider != null;

        this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    }

    public static MembersInjector<ChooseCountryViewModel> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider) {
        return new ChooseCountryViewModel_MembersInjector(subscriptionBuilderProvider);
    }

    /**
     * A null instance is rejected with a NullPointerException. Otherwise the provider is asked
     * once per call, so whether view models share one SubscriptionBuilder depends on how that
     * provider is bound.
     */
    @Override
    public void injectMembers(ChooseCountryViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.subscriptionBuilder = (SubscriptionBuilder) this.subscriptionBuilderProvider.get();
        }
    }
}
