/*
 * Rx Action1 that casts each incoming item to Event and passes it, with the captured free-consult
 * view model, to prefillForEdit.
 */
package unnamed;

import com.talmelor.core.viewmodel.FreeConsultFragmentViewModel;
import com.talmelor.event.Event;

import rx.functions.Action1;

public final class FreeConsultEventAction implements Action1 {
  private final FreeConsultFragmentViewModel viewModel;

  private FreeConsultEventAction(FreeConsultFragmentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(Object event) {
    // An item that is not an Event throws ClassCastException at this cast.
    FreeConsultFragmentViewModel.prefillForEdit(viewModel, (Event) event);
  }

  public static Action1 create(FreeConsultFragmentViewModel viewModel) {
    return new FreeConsultEventAction(viewModel);
  }
}
