/*
 * Dagger factory that builds a new CustomObjectMapper on each get call and passes it through the
 * supplied members injector before returning it.
 */
package com.talmelor.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CustomObjectMapper_Factory implements Factory<CustomObjectMapper> {
	private final MembersInjector<CustomObjectMapper> membersInjector;

	public CustomObjectMapper_Factory(
			MembersInjector<CustomObjectMapper> membersInjector) {
		// The assert runs only when assertions are enabled with -ea; otherwise a null injector is
		// stored without complaint.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	@Override
	public CustomObjectMapper get() {
		return MembersInjectors.injectMembers(membersInjector,
				new CustomObjectMapper());
	}

	public static Factory<CustomObjectMapper> create(
			MembersInjector<CustomObjectMapper> membersInjector) {
		return new CustomObjectMapper_Factory(membersInjector);
	}
}
