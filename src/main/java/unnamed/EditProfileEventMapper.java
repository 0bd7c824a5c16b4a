/*
 * Stateless RxJava Func1 that answers, for each Event, with the result of isCountryChosenEvent.
 */
package unnamed;

import com.talmelor.core.viewmodel.EditProfileViewModelPatient;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class EditProfileEventMapper implements Func1 {
	/**
	 * The class has no state, so one shared instance is enough.
	 */
	private static final EditProfileEventMapper INSTANCE = new EditProfileEventMapper();

	private EditProfileEventMapper() {}

	public static Func1 getInstance() {
		return INSTANCE;
	}

	@Override
	public Object call(final Object event) {
		// Input that is not an Event fails this cast.
		return EditProfileViewModelPatient.isCountryChosenEvent((Event) event);
	}
}
