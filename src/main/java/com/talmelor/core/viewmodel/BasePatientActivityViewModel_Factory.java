/*
 * Builds BasePatientActivityViewModel instances for Dagger: get calls the no-argument constructor
 * and then runs the members injector on the new object. As a result, subscriptionBuilder,
 * userRepository and cookieJar are set before the instance is returned. create is a static
 * shortcut for the constructor.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BasePatientActivityViewModel_Factory
		implements Factory<BasePatientActivityViewModel> {
	private final MembersInjector<BasePatientActivityViewModel>
			basePatientActivityViewModelMembersInjector;

	public BasePatientActivityViewModel_Factory(
			MembersInjector<BasePatientActivityViewModel>
					basePatientActivityViewModelMembersInjector) {
		// This null check runs only when Java assertions are enabled.
		assert basePatientActivityViewModelMembersInjector != null;
		this.basePatientActivityViewModelMembersInjector =
				basePatientActivityViewModelMembersInjector;
	}

	@Override
	public BasePatientActivityViewModel get() {
		return MembersInjectors.injectMembers(
				basePatientActivityViewModelMembersInjector, new BasePatientActivityViewModel());
	}

	public static Factory<BasePatientActivityViewModel> create(
			MembersInjector<BasePatientActivityViewModel>
					basePatientActivityViewModelMembersInjector) {
		return new BasePatientActivityViewModel_Factory(basePatientActivityViewModelMembersInjector);
	}
}
