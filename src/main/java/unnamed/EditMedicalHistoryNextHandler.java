/*
 * Success callback for a medical-history save, in which any emitted item triggers onSaveSuccess on
 * the bound view model.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.EditMedicalHistoryViewModelPatient;

public final class EditMedicalHistoryNextHandler implements OnNext {
	private final EditMedicalHistoryViewModelPatient viewModel;

	private EditMedicalHistoryNextHandler(final EditMedicalHistoryViewModelPatient viewModel) {
		this.viewModel = viewModel;
	}

	public static OnNext create(final EditMedicalHistoryViewModelPatient viewModel) {
		return new EditMedicalHistoryNextHandler(viewModel);
	}

	@Override
	public void onNext(final Object data) {
		// The emitted data is not read, so its type and content have no effect and only its
		// arrival matters.
		EditMedicalHistoryViewModelPatient.onSaveSuccess(viewModel);
	}
}
