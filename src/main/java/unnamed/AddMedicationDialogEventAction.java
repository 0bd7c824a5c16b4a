/*
 * Action1 bound to one add medication dialog view model that starts image selection through
 * selectImageIfPermitted whenever a value arrives.
 */
package unnamed;

import com.talmelor.core.viewmodel.AddMedicationDialogFragmentViewModel;


import rx.functions.Action1;

public final class AddMedicationDialogEventAction implements Action1 {
    private final AddMedicationDialogFragmentViewModel viewModel;

    private AddMedicationDialogEventAction(AddMedicationDialogFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Action1 create(AddMedicationDialogFragmentViewModel viewModel) {
        return new AddMedicationDialogEventAction(viewModel);
    }

    @Override
    public final void call(Object o) {
        // The received value is ignored; only the arrival of an item matters.
        AddMedicationDialogFragmentViewModel.selectImageIfPermitted(viewModel);
    }
}
