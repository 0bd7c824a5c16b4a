/*
 * OnNext callback that, on each emitted item, uploads the attachments of the medication history
 * captured at creation through the bound view model.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.AddMedicationDialogFragmentViewModel;
import com.talmelor.model.MedicationHistory;


public final class AddMedicationHistoryAction implements OnNext {
    private final AddMedicationDialogFragmentViewModel viewModel;
    private final MedicationHistory history;

    private AddMedicationHistoryAction(AddMedicationDialogFragmentViewModel viewModel, MedicationHistory history) {
        this.viewModel = viewModel;
        this.history = history;
    }

    public static OnNext create(AddMedicationDialogFragmentViewModel viewModel, MedicationHistory history) {
        return new AddMedicationHistoryAction(viewModel, history);
    }

    @Override
    public final void onNext(Object o) {
        // The emitted value is discarded; the history used is always the one given to create.
        AddMedicationDialogFragmentViewModel.uploadAttachments(viewModel, history);
    }
}
