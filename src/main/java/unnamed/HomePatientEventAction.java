/*
 * Rx Action1 that casts each item to Event and hands it, together with the captured home view
 * model, to loadCaseOnEvent.
 */
package unnamed;

import com.talmelor.core.viewmodel.HomePatientActivityViewModel;
import com.talmelor.event.Event;

import rx.functions.Action1;

public final class HomePatientEventAction implements Action1 {
  private final HomePatientActivityViewModel viewModel;

  private HomePatientEventAction(HomePatientActivityViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(Object event) {
    // An item that is not an Event throws ClassCastException here.
    HomePatientActivityViewModel.loadCaseOnEvent(viewModel, (Event) event);
  }

  public static Action1 create(HomePatientActivityViewModel viewModel) {
    return new HomePatientEventAction(viewModel);
  }
}
