/*
 * Sets two injected fields of a RequestConsultationSpecialityViewModel, the subscription builder
 * and the user repository, from Dagger providers kept since construction. injectMembers fetches a
 * value from each provider on every call. It has to run before afterRegister, because
 * loadSpeciality reads the repository field.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestConsultationSpecialityViewModel_MembersInjector
        implements MembersInjector<RequestConsultationSpecialityViewModel> {
    private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public RequestConsultationSpecialityViewModel_MembersInjector(
            Provider<SubscriptionBuilder> subscriptionBuilderProvider,
            Provider<UserRepository> userRepositoryProvider) {
        assert subscriptionBuilderProvider != null;
        this.subscriptionBuilderProvider = subscriptionBuilderProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MembersInjector<RequestConsultationSpecialityViewModel> create(
            Provider<SubscriptionBuilder> subscriptionBuilderProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new RequestConsultationSpecialityViewModel_MembersInjector(
        subscriptionBuilderProvider, userRepositoryProvider);
    }

    @Override
    public final void injectMembers(RequestConsultationSpecialityViewModel instance) {
        // A null target fails with NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.subscriptionBuilder = subscriptionBuilderProvider.get();
        instance.userRepository = userRepositoryProvider.get();
    }

}
