/*
 * Dagger members injector that sets the view model's subscriptionBuilder and userRepository fields
 * from two providers. The providers are read on every injectMembers call, so each injection
 * receives whatever they supply at that moment. A null view model is rejected with a
 * NullPointerException, and null providers trip the constructor asserts only when assertions are
 * enabled.
 */
package com.talmelor.core.viewmodel.helper;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentCaseFragmentViewModel_MembersInjector implements MembersInjector<RecentCaseFragmentViewModel> {
    private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public RecentCaseFragmentViewModel_MembersInjector(Provider<SubscriptionBuilder> subscriptionBuilderProvider
            , Provider<UserRepository> userRepositoryProvider) {
        assert subscriptionBuilderProvider != null;
        this.subscriptionBuilderProvider = subscriptionBuilderProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MembersInjector<RecentCaseFragmentViewModel> create(Provider<SubscriptionBuilder> subscriptionBuilderProvider
            , Provider<UserRepository> userRepositoryProvider) {
        return new RecentCaseFragmentViewModel_MembersInjector(subscriptionBuilderProvider, userRepositoryProvider);
    }

    @Override
    public void injectMembers(RecentCaseFragmentViewModel viewModel) {
        if (viewModel == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            viewModel.subscriptionBuilder = this.subscriptionBuilderProvider.get();
            viewModel.userRepository = this.userRepositoryProvider.get();
        }
    }

    /**
     * Sets only userRepository and leaves subscriptionBuilder as it was; a null instance fails on
     * the field write.
     */
    public static void injectUserRepository(RecentCaseFragmentViewModel instance, Provider<UserRepository> userRepositoryProvider) {
        instance.userRepository = userRepositoryProvider.get();
    }
}
