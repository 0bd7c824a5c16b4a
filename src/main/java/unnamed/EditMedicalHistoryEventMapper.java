/*
 * Stateless RxJava Func1 that returns whatever isEditMedicalHistoryEvent says about each Event it
 * receives.
 */
package unnamed;

import com.talmelor.core.viewmodel.EditMedicalHistoryViewModelPatient;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class EditMedicalHistoryEventMapper implements Func1 {
	/**
	 * The class has no fields, so this single instance is shared by all callers.
	 */
	private static final EditMedicalHistoryEventMapper INSTANCE = new EditMedicalHistoryEventMapper();

	private EditMedicalHistoryEventMapper() {}

	public static Func1 getInstance() {
		return INSTANCE;
	}

	@Override
	public Object call(final Object event) {
		// The input is cast to Event first, and any other type throws.
		return EditMedicalHistoryViewModelPatient.isEditMedicalHistoryEvent((Event) event);
	}
}
