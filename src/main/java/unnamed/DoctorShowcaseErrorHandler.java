/*
 * Binds a showcase view model to an error callback that passes each Throwable, together with that
 * view model, to onDoctorsLoadFailed.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.DoctorShowcaseFragmentViewModel;

public final class DoctorShowcaseErrorHandler implements OnError {
	private final DoctorShowcaseFragmentViewModel viewModel;

	private DoctorShowcaseErrorHandler(final DoctorShowcaseFragmentViewModel viewModel) {
		this.viewModel = viewModel;
	}

	public static OnError create(final DoctorShowcaseFragmentViewModel viewModel) {
		return new DoctorShowcaseErrorHandler(viewModel);
	}

	@Override
	public void onError(final Throwable error) {
		// Nothing happens here beyond the hand-off, and the error reaches onDoctorsLoadFailed as
		// received.
		DoctorShowcaseFragmentViewModel.onDoctorsLoadFailed(viewModel, error);
	}
}
