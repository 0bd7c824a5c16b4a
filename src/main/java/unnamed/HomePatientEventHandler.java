/*
 * Rx Action1 that casts each item to Event and passes it, with the captured home view model, to
 * payOnAmountEvent.
 */
package unnamed;

import com.talmelor.core.viewmodel.HomePatientActivityViewModel;
import com.talmelor.event.Event;

import rx.functions.Action1;

public final class HomePatientEventHandler implements Action1 {
  private final HomePatientActivityViewModel viewModel;

  private HomePatientEventHandler(HomePatientActivityViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(Object event) {
    // A non-Event item fails here with ClassCastException.
    HomePatientActivityViewModel.payOnAmountEvent(viewModel, (Event) event);
  }

  public static Action1 create(HomePatientActivityViewModel viewModel) {
    return new HomePatientEventHandler(viewModel);
  }
}
