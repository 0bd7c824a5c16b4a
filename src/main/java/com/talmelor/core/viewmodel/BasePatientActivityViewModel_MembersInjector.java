/*
 * Fills the injected fields of BasePatientActivityViewModel from three providers. injectMembers
 * rejects a null instance, then sets subscriptionBuilder, userRepository and cookieJar by asking
 * each provider for a value at that moment. The static inject methods each set one field the same
 * way. The view model's constructor sets none of these fields, so an instance is usable only after
 * injectMembers has run.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;
import com.talmelor.store.CustomCookieJar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePatientActivityViewModel_MembersInjector
		implements MembersInjector<BasePatientActivityViewModel> {
	/**
	 * Supplies subscriptionBuilder, a field inherited from the superclass rather than declared on
	 * the view model.
	 */
	private final Provider<SubscriptionBuilder> supertypeInjector;

	private final Provider<UserRepository> userRepositoryProvider;

	private final Provider<CustomCookieJar> cookieJarProvider;

	public BasePatientActivityViewModel_MembersInjector(
			Provider<SubscriptionBuilder> supertypeInjector,
			Provider<UserRepository> userRepositoryProvider,
			Provider<CustomCookieJar> cookieJarProvider) {
		// These asserts check the providers only when Java assertions are enabled.
		assert supertypeInjector != null;
		this.supertypeInjector = supertypeInjector;
		assert userRepositoryProvider != null;
		this.userRepositoryProvider = userRepositoryProvider;
		assert cookieJarProvider != null;
		this.cookieJarProvider = cookieJarProvider;
	}

	public static MembersInjector<BasePatientActivityViewModel> create(
			Provider<SubscriptionBuilder> supertypeInjector,
			Provider<UserRepository> userRepositoryProvider,
			Provider<CustomCookieJar> cookieJarProvider) {
		return new BasePatientActivityViewModel_MembersInjector(
				supertypeInjector, userRepositoryProvider, cookieJarProvider);
	}

	@Override
	public void injectMembers(BasePatientActivityViewModel instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// A provider is asked for a fresh value on every injection, so whether instances are
		// shared depends on each binding's scope.
		instance.subscriptionBuilder = supertypeInjector.get();
		instance.userRepository = userRepositoryProvider.get();
		instance.cookieJar = cookieJarProvider.get();
	}

	public static void injectUserRepository(
			BasePatientActivityViewModel instance, Provider<UserRepository> userRepositoryProvider) {
		instance.userRepository = userRepositoryProvider.get();
	}

	/**
	 * Sets only cookieJar.
	 */
	public static void injectCustomCookieHandler(
			BasePatientActivityViewModel instance,
			Provider<CustomCookieJar> customCookieJarProvider) {
		instance.cookieJar = customCookieJarProvider.get();
	}
}
