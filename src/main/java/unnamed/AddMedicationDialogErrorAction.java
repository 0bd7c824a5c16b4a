/*
 * OnError callback that sends a failure to the add medication dialog's showSaveError, passing both
 * the bound view model and the Throwable.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.AddMedicationDialogFragmentViewModel;


public final class AddMedicationDialogErrorAction implements OnError {
    private final AddMedicationDialogFragmentViewModel viewModel;

    private AddMedicationDialogErrorAction(AddMedicationDialogFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static OnError create(AddMedicationDialogFragmentViewModel viewModel) {
        return new AddMedicationDialogErrorAction(viewModel);
    }

    @Override
    public final void onError(Throwable e) {
        AddMedicationDialogFragmentViewModel.showSaveError(viewModel, e);
    }
}
