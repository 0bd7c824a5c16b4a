/*
 * Adapts a view model to OnNext so that each emitted item tells it that its data changed; the item
 * itself is ignored.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.helper.RecentCaseFragmentViewModel;

public final class RecentCaseNextAction implements OnNext {
  private final RecentCaseFragmentViewModel viewModel;

  private RecentCaseNextAction(RecentCaseFragmentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static OnNext create(RecentCaseFragmentViewModel viewModel) {
    return new RecentCaseNextAction(viewModel);
  }

  @Override
  public final void onNext(Object value) {
    // Only the emission counts, so any value, including null, triggers the same notification.
    RecentCaseFragmentViewModel.notifyDataChanged(this.viewModel);
  }
}
