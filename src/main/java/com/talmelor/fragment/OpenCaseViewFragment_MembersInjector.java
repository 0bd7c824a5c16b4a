/*
 * Supplies a SubscriptionBuilder provider to OpenCaseViewFragment: create or the constructor
 * stores the provider, and each injectMembers call hands it to BaseFragment_MembersInjector for
 * the base class's field.
 */
package com.talmelor.fragment;

import com.talmelor.base.fragment.BaseFragment_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenCaseViewFragment_MembersInjector implements MembersInjector<OpenCaseViewFragment> {

	public OpenCaseViewFragment_MembersInjector(javax.inject.Provider<SubscriptionBuilder> subscriptionBuilder) {
		// Checked only when the JVM runs with assertions enabled; otherwise a null provider passes
		// through unchecked.
		assert subscriptionBuilder != null;
		this.subscriptionBuilder = subscriptionBuilder;
	}
	private final javax.inject.Provider<SubscriptionBuilder> subscriptionBuilder;
	public static MembersInjector<OpenCaseViewFragment> create(javax.inject.Provider<SubscriptionBuilder> subscriptionBuilder) {
		return new OpenCaseViewFragment_MembersInjector(subscriptionBuilder);
	}

	@Override
	public final void injectMembers(OpenCaseViewFragment instance) {
		// A null fragment is rejected with an explicit exception before anything is injected.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseFragment_MembersInjector.injectSubscriptionBuilder(instance, subscriptionBuilder);
	}

}
