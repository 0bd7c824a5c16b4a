/*
 * Next-value callback that gets an action from onServiceRequestResponse on the captured home view
 * model and calls it with the emission cast to NewPatientServiceRequestResponse.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.HomePatientActivityViewModel;
import com.talmelor.model.NewPatientServiceRequestResponse;

public final class HomePatientServiceResponseOnNext implements OnNext {
  private final HomePatientActivityViewModel viewModel;

  private HomePatientServiceResponseOnNext(HomePatientActivityViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onNext(Object value) {
    // The receiver is evaluated first, so onServiceRequestResponse runs even when the cast
    // afterwards throws ClassCastException.
    HomePatientActivityViewModel.onServiceRequestResponse(viewModel).call((NewPatientServiceRequestResponse) value);
  }

  public static OnNext create(HomePatientActivityViewModel viewModel) {
    return new HomePatientServiceResponseOnNext(viewModel);
  }
}
