/*
 * Fills the injected fields of an OtpActivityViewModel, subscriptionBuilder and userRepository,
 * taking a fresh get() from each provider on every injection.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpActivityViewModel_MembersInjector implements MembersInjector<OtpActivityViewModel> {
    private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public OtpActivityViewModel_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<UserRepository> userRepositoryProvider) {
        // Null checks in these asserts run only when JVM assertions are enabled.
        assert subscriptionBuilderProvider != null;
        this.subscriptionBuilderProvider = subscriptionBuilderProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MembersInjector<OtpActivityViewModel> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider, Provider<UserRepository> userRepositoryProvider) {
        return new OtpActivityViewModel_MembersInjector(subscriptionBuilderProvider, userRepositoryProvider);
    }

    @Override
    public void injectMembers(OtpActivityViewModel instance) {
        // Rejects a null target with an explicit message instead of failing later at a field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.subscriptionBuilder = subscriptionBuilderProvider.get();
        instance.userRepository = userRepositoryProvider.get();
    }

    /**
     * Sets userRepository alone and leaves subscriptionBuilder unchanged, for callers that need
     * only the repository injected.
     */
    public static void injectUserRepository(OtpActivityViewModel instance, Provider<UserRepository> userRepositoryProvider) {
        instance.userRepository = userRepositoryProvider.get();
    }
}
