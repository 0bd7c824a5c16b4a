/*
 * Rx Action1 that keeps one active medication view model and passes each received value, cast to
 * Event, to the view-active-medication handler together with that view model.
 */
package unnamed;

import com.talmelor.core.viewmodel.ActiveMedicationViewModel;
import com.talmelor.event.Event;


import rx.functions.Action1;

public final class ActiveMedicationEventAction implements Action1 {
    private final ActiveMedicationViewModel viewModel;

    private ActiveMedicationEventAction(ActiveMedicationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Action1 create(ActiveMedicationViewModel viewModel) {
        return new ActiveMedicationEventAction(viewModel);
    }

    @Override
    public final void call(Object o) {
        ActiveMedicationViewModel.handleViewActiveMedicationEvent(viewModel, (Event) o);
    }
}
