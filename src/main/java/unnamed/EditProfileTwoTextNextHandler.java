/*
 * Next-item callback that holds two strings and, whenever the stream emits, calls onOtpVerified
 * with the view model and both strings, ignoring the emitted value itself.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.EditProfileViewModelPatient;

public final class EditProfileTwoTextNextHandler implements OnNext {
	private final EditProfileViewModelPatient viewModel;
	/**
	 * firstText and secondText reach onOtpVerified in the order given to create, so swapping the
	 * arguments there swaps them in that call.
	 */
	private final String firstText;
	private final String secondText;

	private EditProfileTwoTextNextHandler(final EditProfileViewModelPatient viewModel,
	                                      final String firstText,
	                                      final String secondText) {
		this.viewModel = viewModel;
		this.firstText = firstText;
		this.secondText = secondText;
	}

	public static OnNext create(final EditProfileViewModelPatient viewModel,
	                            final String firstText,
	                            final String secondText) {
		return new EditProfileTwoTextNextHandler(viewModel, firstText, secondText);
	}

	@Override
	public void onNext(final Object data) {
		// Each emission repeats this call with the same two captured strings.
		EditProfileViewModelPatient.onOtpVerified(viewModel, firstText, secondText);
	}
}
