/*
 * Error callback for the doctor search that keeps the view model it was created with and hands
 * each Throwable it receives, unchanged, to onDoctorsLoadError.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.DoctorSearchAndFilterPatientActivityViewModel;

public final class DoctorSearchFilterErrorHandler implements OnError {
	private final DoctorSearchAndFilterPatientActivityViewModel viewModel;

	private DoctorSearchFilterErrorHandler(final DoctorSearchAndFilterPatientActivityViewModel viewModel) {
		this.viewModel = viewModel;
	}

	public static OnError create(final DoctorSearchAndFilterPatientActivityViewModel viewModel) {
		return new DoctorSearchFilterErrorHandler(viewModel);
	}

	@Override
	public void onError(final Throwable throwable) {
		// The throwable is neither inspected nor wrapped here, so any choice based on the error
		// type belongs in onDoctorsLoadError.
		DoctorSearchAndFilterPatientActivityViewModel.onDoctorsLoadError(viewModel, throwable);
	}
}
