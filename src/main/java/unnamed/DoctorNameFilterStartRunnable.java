/*
 * Packages a doctor-name filter as a Runnable whose only job is to call showScrim with that
 * filter, so the scrim can be shown from wherever a task is queued.
 */
package unnamed;

import com.talmelor.core.viewmodel.DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter;

public final class DoctorNameFilterStartRunnable implements Runnable {
	private final DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter filter;

	private DoctorNameFilterStartRunnable(final DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter filter) {
		this.filter = filter;
	}

	public static Runnable create(final DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter filter) {
		return new DoctorNameFilterStartRunnable(filter);
	}

	@Override
	public void run() {
		// showScrim is static and takes the filter as its argument, so the wrapper needs nothing
		// beyond the stored reference.
		DoctorSearchAndFilterPatientActivityViewModel$DoctorNameFilter.showScrim(filter);
	}
}
