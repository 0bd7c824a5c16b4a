/*
 * Error callback that forwards each Throwable, with the bound profile view model, to
 * onEmailOtpError.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.EditProfileViewModelPatient;

public final class EditProfileThirdErrorHandler implements OnError {
	private final EditProfileViewModelPatient viewModel;

	private EditProfileThirdErrorHandler(final EditProfileViewModelPatient viewModel) {
		this.viewModel = viewModel;
	}

	public static OnError create(final EditProfileViewModelPatient viewModel) {
		return new EditProfileThirdErrorHandler(viewModel);
	}

	@Override
	public void onError(final Throwable throwable) {
		// The error is neither wrapped nor filtered here.
		EditProfileViewModelPatient.onEmailOtpError(viewModel, throwable);
	}
}
