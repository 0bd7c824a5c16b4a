/*
 * An Action1 bound to one SelectDoctorFragmentViewModel. It casts each emitted item to Event and
 * passes it, with that view model, to SelectDoctorFragmentViewModel.onFiltersSelected.
 */
package unnamed;

import com.talmelor.core.viewmodel.SelectDoctorFragmentViewModel;
import com.talmelor.event.Event;

import rx.functions.Action1;

public final class DoctorEventAction implements Action1 {

  private final SelectDoctorFragmentViewModel model;

  private DoctorEventAction(SelectDoctorFragmentViewModel viewModel) {
    this.model = viewModel;
  }

  public static Action1 create(SelectDoctorFragmentViewModel viewModel) {
    return new DoctorEventAction(viewModel);
  }

  @Override
  public void call(Object event) {
    SelectDoctorFragmentViewModel.onFiltersSelected(model, (Event) event);
  }
}
