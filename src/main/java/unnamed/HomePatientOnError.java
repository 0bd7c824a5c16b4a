/*
 * Error callback that shows each Throwable through showErrorSnackBar on the home view model
 * captured by create.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.HomePatientActivityViewModel;

public final class HomePatientOnError implements OnError {
  private final HomePatientActivityViewModel viewModel;

  private HomePatientOnError(HomePatientActivityViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onError(Throwable error) {
    HomePatientActivityViewModel.showErrorSnackBar(viewModel, error);
  }

  public static OnError create(HomePatientActivityViewModel viewModel) {
    return new HomePatientOnError(viewModel);
  }
}
