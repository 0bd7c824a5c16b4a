/*
 * Next-item callback that, for any emitted value, calls onPhoneOtpSent with the bound profile view
 * model and the string given to create.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.EditProfileViewModelPatient;

public final class EditProfileTextNextHandler implements OnNext {
	private final EditProfileViewModelPatient viewModel;
	/**
	 * This is stored once and stays the same for every emission.
	 */
	private final String text;

	private EditProfileTextNextHandler(final EditProfileViewModelPatient viewModel,
	                                   final String text) {
		this.viewModel = viewModel;
		this.text = text;
	}

	public static OnNext create(final EditProfileViewModelPatient viewModel,
	                            final String text) {
		return new EditProfileTextNextHandler(viewModel, text);
	}

	@Override
	public void onNext(final Object data) {
		// The emitted data is not read.
		EditProfileViewModelPatient.onPhoneOtpSent(viewModel, text);
	}
}
