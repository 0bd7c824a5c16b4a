/*
 * Stateless Func1 singleton that returns the view model's permission-result test for each Event it
 * receives.
 */
package unnamed;

import com.talmelor.core.viewmodel.AddMedicationDialogFragmentViewModel;
import com.talmelor.event.Event;


import rx.functions.Func1;

public final class AddMedicationDialogEventMapper implements Func1 {
    private static final AddMedicationDialogEventMapper INSTANCE = new AddMedicationDialogEventMapper();

    private AddMedicationDialogEventMapper() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object o) {
        // Non-Event input throws ClassCastException here.
        return AddMedicationDialogFragmentViewModel.isPermissionResult((Event) o);
    }
}
