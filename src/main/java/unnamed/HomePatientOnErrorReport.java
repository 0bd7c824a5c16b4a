/*
 * Error callback that passes each Throwable, with the home view model captured by create, to
 * handleCaseError.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.HomePatientActivityViewModel;

public final class HomePatientOnErrorReport implements OnError {
  private final HomePatientActivityViewModel viewModel;

  private HomePatientOnErrorReport(HomePatientActivityViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onError(Throwable error) {
    HomePatientActivityViewModel.handleCaseError(viewModel, error);
  }

  public static OnError create(HomePatientActivityViewModel viewModel) {
    return new HomePatientOnErrorReport(viewModel);
  }
}
