/*
 * Rx Action1 that binds one active medication dialog view model and forwards each received value
 * to its static add-or-edit event handler.
 */
package unnamed;

import com.talmelor.core.viewmodel.ActiveMedicationDialogViewModel;
import com.talmelor.event.Event;


import rx.functions.Action1;

public final class ActiveMedicationDialogEventAction implements Action1 {
    private final ActiveMedicationDialogViewModel viewModel;

    private ActiveMedicationDialogEventAction(ActiveMedicationDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Action1 create(ActiveMedicationDialogViewModel viewModel) {
        return new ActiveMedicationDialogEventAction(viewModel);
    }

    @Override
    public final void call(Object o) {
        // Values that are not Event objects fail this cast with ClassCastException.
        ActiveMedicationDialogViewModel.handleAddOrEditMedicationEvent(viewModel, (Event) o);
    }
}
