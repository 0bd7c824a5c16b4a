/*
 * Fills the injected fields of a DisplayHistoryViewModel from two providers, a SubscriptionBuilder
 * and a UserRepository, calling get() on each at injection time. DisplayHistoryViewModel_Factory
 * hands each newly built view model to injectMembers before returning it.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisplayHistoryViewModel_MembersInjector implements MembersInjector<DisplayHistoryViewModel> {
    private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public DisplayHistoryViewModel_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider,
            Provider<UserRepository> userRepositoryProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later with a NullPointerException inside injectMembers.
        assert subscriptionBuilderProvider != null;
        this.subscriptionBuilderProvider = subscriptionBuilderProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }


    public static MembersInjector<DisplayHistoryViewModel> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider,
            Provider<UserRepository> userRepositoryProvider) {
    return new DisplayHistoryViewModel_MembersInjector(subscriptionBuilderProvider, userRepositoryProvider);
    }
    @Override
    public void injectMembers(DisplayHistoryViewModel instance) {
        // A null instance is rejected here, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.subscriptionBuilder = subscriptionBuilderProvider.get();
        instance.userRepository = userRepositoryProvider.get();
    }


    /**
     * Sets only userRepository and leaves subscriptionBuilder as it was; there is no null check,
     * so a null instance throws at the field write.
     */
    public static void injectUserRepository(DisplayHistoryViewModel instance,
            Provider<UserRepository> userRepositoryProvider) {
        instance.userRepository = userRepositoryProvider.get();
    }
}
