/*
 * Error callback bound to a profile view model, which sends each Throwable it receives straight to
 * onUpdateError.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.EditProfileViewModelPatient;

public final class EditProfileErrorHandler implements OnError {
	private final EditProfileViewModelPatient viewModel;

	private EditProfileErrorHandler(final EditProfileViewModelPatient viewModel) {
		this.viewModel = viewModel;
	}

	public static OnError create(final EditProfileViewModelPatient viewModel) {
		return new EditProfileErrorHandler(viewModel);
	}

	@Override
	public void onError(final Throwable throwable) {
		// Nothing happens here beyond the hand-off.
		EditProfileViewModelPatient.onUpdateError(viewModel, throwable);
	}
}
