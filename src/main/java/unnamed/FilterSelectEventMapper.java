/*
 * Stateless RxJava Func1 that returns the result of isFillFiltersEvent for each Event it is given.
 */
package unnamed;

import com.talmelor.core.viewmodel.FilterSelectPatientActivityViewModel;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class FilterSelectEventMapper implements Func1 {
	/**
	 * The class has no state, so one shared instance is used.
	 */
	private static final FilterSelectEventMapper INSTANCE = new FilterSelectEventMapper();

	private FilterSelectEventMapper() {}

	public static Func1 getInstance() {
		return INSTANCE;
	}

	@Override
	public Object call(final Object event) {
		// Input that is not an Event fails the cast before the check runs.
		return FilterSelectPatientActivityViewModel.isFillFiltersEvent((Event) event);
	}
}
