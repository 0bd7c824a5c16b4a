/*
 * Adapts a view model to OnError and passes each received Throwable unchanged to forwardError
 * along with the captured view model; instances come only from create.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.helper.RecentCaseFragmentViewModel;

public final class RecentCaseFailureAction implements OnError {
  private final RecentCaseFragmentViewModel viewModel;

  private RecentCaseFailureAction(RecentCaseFragmentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static OnError create(RecentCaseFragmentViewModel viewModel) {
    return new RecentCaseFailureAction(viewModel);
  }

  @Override
  public final void onError(Throwable error) {
    // The error object itself is handed on, not just the fact that a failure happened.
    RecentCaseFragmentViewModel.forwardError(this.viewModel, error);
  }
}
