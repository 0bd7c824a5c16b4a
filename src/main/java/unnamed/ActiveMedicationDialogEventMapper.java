/*
 * Rx Func1 that returns the view model's add-or-edit test result for each Event it is given.
 */
package unnamed;

import com.talmelor.core.viewmodel.ActiveMedicationDialogViewModel;
import com.talmelor.event.Event;


import rx.functions.Func1;

public final class ActiveMedicationDialogEventMapper implements Func1 {
    /**
     * The mapper holds no state, so this one instance is shared by every caller of getInstance.
     */
    private static final ActiveMedicationDialogEventMapper INSTANCE = new ActiveMedicationDialogEventMapper();

    private ActiveMedicationDialogEventMapper() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object o) {
        return ActiveMedicationDialogViewModel.isAddOrEditMedicationEvent((Event) o);
    }
}
