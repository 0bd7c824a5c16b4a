/*
 * Action1 that combines the view model, medication history and map fixed at creation with each
 * emitted array and passes all four to onAttachmentsReady.
 */
package unnamed;

import com.talmelor.core.viewmodel.AddMedicationDialogFragmentViewModel;
import com.talmelor.model.MedicationHistory;

import java.util.HashMap;

import rx.functions.Action1;

public final class AddMedicationAttachmentsReadyAction implements Action1 {
    private final AddMedicationDialogFragmentViewModel viewModel;
    private final MedicationHistory history;
    private final HashMap map;

    private AddMedicationAttachmentsReadyAction(AddMedicationDialogFragmentViewModel viewModel, MedicationHistory history, HashMap map) {
        this.viewModel = viewModel;
        this.history = history;
        this.map = map;
    }

    public static Action1 create(AddMedicationDialogFragmentViewModel viewModel, MedicationHistory history, HashMap map) {
        return new AddMedicationAttachmentsReadyAction(viewModel, history, map);
    }

    @Override
    public final void call(Object o) {
        // The emitted value must be an Object[]; any other type fails this cast with
        // ClassCastException.
        AddMedicationDialogFragmentViewModel.onAttachmentsReady(viewModel, history, map, (Object[]) o);
    }
}
