/*
 * Error callback that passes each Throwable, with the bound profile view model, to
 * onPhoneOtpError.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.EditProfileViewModelPatient;

public final class EditProfileSecondErrorHandler implements OnError {
	private final EditProfileViewModelPatient viewModel;

	private EditProfileSecondErrorHandler(final EditProfileViewModelPatient viewModel) {
		this.viewModel = viewModel;
	}

	public static OnError create(final EditProfileViewModelPatient viewModel) {
		return new EditProfileSecondErrorHandler(viewModel);
	}

	@Override
	public void onError(final Throwable throwable) {
		// The throwable is forwarded unchanged.
		EditProfileViewModelPatient.onPhoneOtpError(viewModel, throwable);
	}
}
