/*
 * Next-value callback that holds a view model and a label, both fixed at creation. Each emission,
 * whatever its value, calls showPrescriptionsSent with that same label.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.HomePatientActivityViewModel;

public final class HomePatientNamedOnNext implements OnNext {
  private final HomePatientActivityViewModel viewModel;

  /**
   * Set once through create and passed unchanged on every emission.
   */
  private final String label;

  private HomePatientNamedOnNext(HomePatientActivityViewModel viewModel, String label) {
    this.viewModel = viewModel;
    this.label = label;
  }

  @Override
  public void onNext(Object value) {
    HomePatientActivityViewModel.showPrescriptionsSent(viewModel, label);
  }

  public static OnNext create(HomePatientActivityViewModel viewModel, String label) {
    return new HomePatientNamedOnNext(viewModel, label);
  }
}
