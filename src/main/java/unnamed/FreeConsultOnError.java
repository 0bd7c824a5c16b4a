/*
 * Error callback that hands each Throwable, together with the view model captured by create, to
 * onServiceRequestFailed on the free-consult view model.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.FreeConsultFragmentViewModel;

public final class FreeConsultOnError implements OnError {
  private final FreeConsultFragmentViewModel viewModel;

  private FreeConsultOnError(FreeConsultFragmentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onError(Throwable error) {
    FreeConsultFragmentViewModel.onServiceRequestFailed(viewModel, error);
  }

  public static OnError create(FreeConsultFragmentViewModel viewModel) {
    return new FreeConsultOnError(viewModel);
  }
}
