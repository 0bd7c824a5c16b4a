/*
 * Error callback that reports a failed medical-history save by passing the Throwable and the bound
 * view model to onSaveError.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.EditMedicalHistoryViewModelPatient;

public final class EditMedicalHistoryErrorHandler implements OnError {
	private final EditMedicalHistoryViewModelPatient viewModel;

	private EditMedicalHistoryErrorHandler(final EditMedicalHistoryViewModelPatient viewModel) {
		this.viewModel = viewModel;
	}

	public static OnError create(final EditMedicalHistoryViewModelPatient viewModel) {
		return new EditMedicalHistoryErrorHandler(viewModel);
	}

	@Override
	public void onError(final Throwable error) {
		// The error reaches onSaveError exactly as received, with no wrapping or filtering.
		EditMedicalHistoryViewModelPatient.onSaveError(viewModel, error);
	}
}
