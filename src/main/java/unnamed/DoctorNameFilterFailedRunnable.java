/*
 * Wraps one doctor-name filter in a Runnable whose run reports a failed search through the static
 * onSearchFailed method, passing the filter captured by create.
 */
package unnamed;

import com.talmelor.core.viewmodel.DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter;

public final class DoctorNameFilterFailedRunnable implements Runnable {
	private final DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter filter;

	private DoctorNameFilterFailedRunnable(final DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter filter) {
		this.filter = filter;
	}

	public static Runnable create(final DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter filter) {
		return new DoctorNameFilterFailedRunnable(filter);
	}

	@Override
	public void run() {
		// The wrapper keeps no other state, so running it again repeats exactly the same call.
		DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter.onSearchFailed(filter);
	}
}
