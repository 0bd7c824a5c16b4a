/*
 * A stateless RxJava Func1 that returns, for each Event, whatever isFiltersSelectedEvent reports
 * about it.
 */
package unnamed;

import com.talmelor.core.viewmodel.DoctorSearchAndFilterPatientActivityViewModel;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class DoctorSearchEventMapper implements Func1 {
	/**
	 * The class has no fields, so one shared instance serves every subscriber.
	 */
	private static final DoctorSearchEventMapper INSTANCE = new DoctorSearchEventMapper();

	private DoctorSearchEventMapper() {}

	public static Func1 getInstance() {
		return INSTANCE;
	}

	@Override
	public Object call(final Object event) {
		// Items that are not Event objects fail the cast before the check runs.
		return DoctorSearchAndFilterPatientActivityViewModel.isFiltersSelectedEvent((Event) event);
	}
}
