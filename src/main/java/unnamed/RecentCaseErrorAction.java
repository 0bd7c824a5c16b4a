/*
 * Adapts a view model to the OnError callback, so that any error shows a load failure on that view
 * model; instances come from the create factory.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.helper.RecentCaseFragmentViewModel;

public final class RecentCaseErrorAction implements OnError {
  private final RecentCaseFragmentViewModel viewModel;

  private RecentCaseErrorAction(RecentCaseFragmentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static OnError create(RecentCaseFragmentViewModel viewModel) {
    return new RecentCaseErrorAction(viewModel);
  }

  @Override
  public final void onError(Throwable error) {
    // The Throwable is not passed on, so every error gives the same failure display whatever its
    // type.
    RecentCaseFragmentViewModel.showLoadFailure(this.viewModel);
  }
}
