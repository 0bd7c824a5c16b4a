/*
 * Error callback that forwards a Throwable to onOtpVerifyError along with the profile view model
 * captured at creation.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.EditProfileViewModelPatient;

public final class EditProfileDetailErrorHandler implements OnError {
	private final EditProfileViewModelPatient viewModel;

	private EditProfileDetailErrorHandler(final EditProfileViewModelPatient viewModel) {
		this.viewModel = viewModel;
	}

	public static OnError create(final EditProfileViewModelPatient viewModel) {
		return new EditProfileDetailErrorHandler(viewModel);
	}

	@Override
	public void onError(final Throwable throwable) {
		// The error passes through unchanged, and no handling happens in this class.
		EditProfileViewModelPatient.onOtpVerifyError(viewModel, throwable);
	}
}
