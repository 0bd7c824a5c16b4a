/*
 * Fills the four injected fields of a RequestConsultationPatientActivityViewModel from Dagger
 * providers. The providers are kept from construction, through either the constructor or the
 * static create. Each injectMembers call asks every provider for a value and writes it into the
 * matching field of the given instance. Whether that value is new or shared therefore depends only
 * on how each provider is bound.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.event.Event;
import com.talmelor.mapper.CustomObjectMapper;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

public final class RequestConsultationPatientActivityViewModel_MembersInjector
        implements MembersInjector<RequestConsultationPatientActivityViewModel> {
    private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<CustomObjectMapper> dataMapperProvider;

    private final Provider<BehaviorSubject<Event>> localEventBusProvider;

    public RequestConsultationPatientActivityViewModel_MembersInjector(
            Provider<SubscriptionBuilder> subscriptionBuilderProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<CustomObjectMapper> dataMapperProvider,
            Provider<BehaviorSubject<Event>> localEventBusProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored here and fails at the first injectMembers call instead.
        assert subscriptionBuilderProvider != null;
        this.subscriptionBuilderProvider = subscriptionBuilderProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert dataMapperProvider != null;
        this.dataMapperProvider = dataMapperProvider;
        assert localEventBusProvider != null;
        this.localEventBusProvider = localEventBusProvider;
    }

    public static MembersInjector<RequestConsultationPatientActivityViewModel> create(
            Provider<SubscriptionBuilder> subscriptionBuilderProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<CustomObjectMapper> dataMapperProvider,
            Provider<BehaviorSubject<Event>> localEventBusProvider) {
        return new RequestConsultationPatientActivityViewModel_MembersInjector(
        subscriptionBuilderProvider,
        userRepositoryProvider,
        dataMapperProvider,
        localEventBusProvider);
    }

    @Override
    public final void injectMembers(RequestConsultationPatientActivityViewModel instance) {
        // A null target is rejected before any provider is asked for a value that would have
        // nowhere to go.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are written in declaration order. Every injection calls get() again rather
        // than reusing earlier values.
        instance.subscriptionBuilder = subscriptionBuilderProvider.get();
        instance.userRepository = userRepositoryProvider.get();
        instance.dataMapper = dataMapperProvider.get();
        instance.localEventBus = localEventBusProvider.get();
    }

}
