/*
 * Next-item callback that passes each emitted value, still typed as Object, to onCountryChosen
 * with the bound profile view model.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.EditProfileViewModelPatient;

public final class EditProfileNextHandler implements OnNext {
	private final EditProfileViewModelPatient viewModel;

	private EditProfileNextHandler(final EditProfileViewModelPatient viewModel) {
		this.viewModel = viewModel;
	}

	public static OnNext create(final EditProfileViewModelPatient viewModel) {
		return new EditProfileNextHandler(viewModel);
	}

	@Override
	public void onNext(final Object data) {
		// Any cast of the chosen value happens inside onCountryChosen, not here.
		EditProfileViewModelPatient.onCountryChosen(viewModel, data);
	}
}
