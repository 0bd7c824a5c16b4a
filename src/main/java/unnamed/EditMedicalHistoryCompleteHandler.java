/*
 * Completion callback that tells the bound medical-history view model its stream has finished, by
 * calling onSaveComplete.
 */
package unnamed;

import com.talmelor.base.rx.OnComplete;
import com.talmelor.core.viewmodel.EditMedicalHistoryViewModelPatient;

public final class EditMedicalHistoryCompleteHandler implements OnComplete {
	private final EditMedicalHistoryViewModelPatient viewModel;

	private EditMedicalHistoryCompleteHandler(final EditMedicalHistoryViewModelPatient viewModel) {
		this.viewModel = viewModel;
	}

	/**
	 * The view model is fixed at creation, so each view model needs its own handler.
	 */
	public static OnComplete create(final EditMedicalHistoryViewModelPatient viewModel) {
		return new EditMedicalHistoryCompleteHandler(viewModel);
	}

	@Override
	public void OnComplete() {
		EditMedicalHistoryViewModelPatient.onSaveComplete(viewModel);
	}
}
