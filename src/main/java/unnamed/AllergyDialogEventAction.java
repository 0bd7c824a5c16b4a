/*
 * Action1 holding an allergy dialog view model and applying each received Event to it through the
 * static applyAllergyEvent.
 */
package unnamed;

import com.talmelor.core.viewmodel.AllergyDialogViewModel;
import com.talmelor.event.Event;


import rx.functions.Action1;

public final class AllergyDialogEventAction implements Action1 {
    private final AllergyDialogViewModel viewModel;

    private AllergyDialogEventAction(AllergyDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Action1 create(AllergyDialogViewModel viewModel) {
        return new AllergyDialogEventAction(viewModel);
    }

    @Override
    public final void call(Object o) {
        // A value of another type fails the cast with ClassCastException.
        AllergyDialogViewModel.applyAllergyEvent(viewModel, (Event) o);
    }
}
