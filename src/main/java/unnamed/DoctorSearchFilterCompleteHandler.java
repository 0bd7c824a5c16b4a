/*
 * Completion callback bound to one search view model; when called, it runs hideLoadingScrim for
 * that view model.
 */
package unnamed;

import com.talmelor.base.rx.OnComplete;
import com.talmelor.core.viewmodel.DoctorSearchAndFilterPatientActivityViewModel;

public final class DoctorSearchFilterCompleteHandler implements OnComplete {
	private final DoctorSearchAndFilterPatientActivityViewModel viewModel;

	private DoctorSearchFilterCompleteHandler(final DoctorSearchAndFilterPatientActivityViewModel viewModel) {
		this.viewModel = viewModel;
	}

	public static OnComplete create(final DoctorSearchAndFilterPatientActivityViewModel viewModel) {
		return new DoctorSearchFilterCompleteHandler(viewModel);
	}

	@Override
	public void OnComplete() {
		// The view model is fixed at creation and reused on each call, since the callback itself
		// takes no arguments.
		DoctorSearchAndFilterPatientActivityViewModel.hideLoadingScrim(viewModel);
	}
}
