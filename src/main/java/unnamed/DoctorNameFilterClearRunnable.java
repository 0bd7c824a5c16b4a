/*
 * Wraps one doctor-name filter in a Runnable, so that its onSearchCancelled step can be handed to
 * any API that takes a plain task and run later.
 */
package unnamed;

import com.talmelor.core.viewmodel.DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter;

public final class DoctorNameFilterClearRunnable implements Runnable {
	private final DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter filter;

	private DoctorNameFilterClearRunnable(final DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter filter) {
		this.filter = filter;
	}

	/**
	 * Each call builds a new wrapper that holds the given filter, with no null check, until run
	 * passes it on.
	 */
	public static Runnable create(final DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter filter) {
		return new DoctorNameFilterClearRunnable(filter);
	}

	@Override
	public void run() {
		DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter.onSearchCancelled(filter);
	}
}
