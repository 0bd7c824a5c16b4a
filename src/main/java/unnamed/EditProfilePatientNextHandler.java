/*
 * Next-item callback that ignores what the stream emits and instead reports the Patient captured
 * at creation to onPatientUpdated, together with the bound view model.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.EditProfileViewModelPatient;
import com.talmelor.model.Patient;

public final class EditProfilePatientNextHandler implements OnNext {
	private final EditProfileViewModelPatient viewModel;
	/**
	 * This is fixed when the handler is built, so a later emission cannot change which patient is
	 * reported.
	 */
	private final Patient patient;

	private EditProfilePatientNextHandler(final EditProfileViewModelPatient viewModel,
	                                      final Patient patient) {
		this.viewModel = viewModel;
		this.patient = patient;
	}

	public static OnNext create(final EditProfileViewModelPatient viewModel,
	                            final Patient patient) {
		return new EditProfilePatientNextHandler(viewModel, patient);
	}

	@Override
	public void onNext(final Object data) {
		// The data is unused, so each emission repeats the same call with the same patient.
		EditProfileViewModelPatient.onPatientUpdated(viewModel, patient);
	}
}
