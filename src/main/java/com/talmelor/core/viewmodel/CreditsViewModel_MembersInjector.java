/*
 * Sets the injected fields of a CreditsViewModel after construction: the inherited
 * subscriptionBuilder and the package-visible userRepository, each taken from its own provider.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditsViewModel_MembersInjector implements MembersInjector<CreditsViewModel> {
    private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public CreditsViewModel_MembersInjector(
            Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<UserRepository> userRepositoryProvider) {
        // These null checks run only when assertions are enabled; the provider is stored either
        // way.
        assert subscriptionBuilderProvider != null;

        this.subscriptionBuilderProvider = subscriptionBuilderProvider;
        assert userRepositoryProvider != null;

        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MembersInjector<CreditsViewModel> create(
            Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<UserRepository> userRepositoryProvider) {
        return new CreditsViewModel_MembersInjector(subscriptionBuilderProvider, userRepositoryProvider);
    }

    /**
     * fetchCredits uses both of these fields, so this must have run before afterRegister triggers
     * a load. A null instance is rejected.
     */
    @Override
    public void injectMembers(CreditsViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.subscriptionBuilder =
                    (SubscriptionBuilder) this.subscriptionBuilderProvider.get();
            instance.userRepository = (UserRepository) this.userRepositoryProvider.get();
        }
    }

    /**
     * Sets only userRepository, leaving subscriptionBuilder untouched, and asks the provider
     * passed in rather than the stored one.
     */
    public static void injectUserRepository(
            CreditsViewModel instance, Provider<UserRepository> userRepositoryProvider) {
        instance.userRepository = (UserRepository) userRepositoryProvider.get();
    }
}
