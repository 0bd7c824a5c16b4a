/*
 * Rx Func1 returning the view model's view-active-medication test for each Event; a single
 * stateless instance is shared.
 */
package unnamed;

import com.talmelor.core.viewmodel.ActiveMedicationViewModel;
import com.talmelor.event.Event;


import rx.functions.Func1;

public final class ActiveMedicationEventMapper implements Func1 {
    private static final ActiveMedicationEventMapper INSTANCE = new ActiveMedicationEventMapper();

    private ActiveMedicationEventMapper() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object o) {
        // A non-Event argument throws ClassCastException at this cast.
        return ActiveMedicationViewModel.isViewActiveMedicationEvent((Event) o);
    }
}
