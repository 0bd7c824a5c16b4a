/*
 * Dagger factory for the chat view model: each get() builds a new instance with the no-argument
 * constructor and then fills its injected fields through the stored members injector.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PatientChatActivityViewModel_Factory
		implements Factory<PatientChatActivityViewModel> {

	private final MembersInjector<PatientChatActivityViewModel> membersInjector;

	public PatientChatActivityViewModel_Factory(
			MembersInjector<PatientChatActivityViewModel> membersInjector) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	@Override
	public final PatientChatActivityViewModel get() {
		// Injection happens after construction, so injected fields are still null while the
		// constructor runs.
		return MembersInjectors.injectMembers(membersInjector,
												 new PatientChatActivityViewModel());
	}

	public static Factory<PatientChatActivityViewModel> create(
			MembersInjector<PatientChatActivityViewModel> membersInjector) {
		return new PatientChatActivityViewModel_Factory(membersInjector);
	}
}
