/*
 * Turns a doctor-name filter into a Runnable that, when run, calls the static onSearchError method
 * with that filter and does nothing else.
 */
package unnamed;

import com.talmelor.core.viewmodel.DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter;

public final class DoctorNameFilterStopRunnable implements Runnable {
	private final DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter filter;

	private DoctorNameFilterStopRunnable(final DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter filter) {
		this.filter = filter;
	}

	/**
	 * Returns a fresh instance each time, which holds the filter until run fires.
	 */
	public static Runnable create(final DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter filter) {
		return new DoctorNameFilterStopRunnable(filter);
	}

	@Override
	public void run() {
		DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter.onSearchError(filter);
	}
}
