/*
 * RxJava Action1 that casts each incoming item to Event and lets the bound medical-history view
 * model handle it through handleEditMedicalHistoryEvent.
 */
package unnamed;

import com.talmelor.core.viewmodel.EditMedicalHistoryViewModelPatient;
import com.talmelor.event.Event;

import rx.functions.Action1;

public final class EditMedicalHistoryEventConsumer implements Action1 {
	private final EditMedicalHistoryViewModelPatient viewModel;

	private EditMedicalHistoryEventConsumer(final EditMedicalHistoryViewModelPatient viewModel) {
		this.viewModel = viewModel;
	}

	public static Action1 create(final EditMedicalHistoryViewModelPatient viewModel) {
		return new EditMedicalHistoryEventConsumer(viewModel);
	}

	@Override
	public void call(final Object event) {
		// An item that is not an Event throws ClassCastException at this cast, while null passes
		// through unchanged.
		EditMedicalHistoryViewModelPatient.handleEditMedicalHistoryEvent(viewModel, (Event) event);
	}
}
