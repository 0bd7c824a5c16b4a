/*
 * Routes each error that reaches onError to showErrorMessage on the view model given to create,
 * passing the Throwable itself along.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.helper.RecentCaseFragmentViewModel;

public final class RecentCaseError implements OnError {
  private final RecentCaseFragmentViewModel viewModel;

  private RecentCaseError(RecentCaseFragmentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static OnError create(RecentCaseFragmentViewModel viewModel) {
    return new RecentCaseError(viewModel);
  }

  /**
   * Proxies arguments of {@link RecentCaseFragmentViewModel#showErrorMessage}.
   */
  @Override
  public final void onError(Throwable error) {
    // HomeTabError drops the error and only refreshes, but this handler hands the Throwable on, so
    // showErrorMessage can see which failure occurred.
    RecentCaseFragmentViewModel.showErrorMessage(viewModel, error);
  }
}
