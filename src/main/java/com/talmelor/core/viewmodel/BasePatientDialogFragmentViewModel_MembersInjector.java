/*
 * Sets subscriptionBuilder, the single injected field, on a BasePatientDialogFragmentViewModel of
 * any type argument. injectMembers throws NullPointerException for a null instance, and create is
 * a generic static shortcut for the constructor.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.rx.SubscriptionBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePatientDialogFragmentViewModel_MembersInjector<T>
		implements MembersInjector<BasePatientDialogFragmentViewModel<T>> {
	private final Provider<SubscriptionBuilder> supertypeInjector;

	public BasePatientDialogFragmentViewModel_MembersInjector(
			Provider<SubscriptionBuilder> supertypeInjector) {
		// Checked only when Java assertions are enabled.
		assert supertypeInjector != null;
		this.supertypeInjector = supertypeInjector;
	}

	public static <T> MembersInjector<BasePatientDialogFragmentViewModel<T>> create(
			Provider<SubscriptionBuilder> supertypeInjector) {
		return new BasePatientDialogFragmentViewModel_MembersInjector<T>(supertypeInjector);
	}

	@Override
	public void injectMembers(BasePatientDialogFragmentViewModel<T> instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.subscriptionBuilder = supertypeInjector.get();
	}
}
