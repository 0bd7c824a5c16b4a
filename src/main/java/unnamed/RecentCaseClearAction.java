/*
 * Wraps a view model as an RxJava Action1 whose call ignores the emitted value and triggers
 * refreshData on that view model.
 */
package unnamed;

import com.talmelor.core.viewmodel.helper.RecentCaseFragmentViewModel;

import rx.functions.Action1;

public final class RecentCaseClearAction implements Action1 {
  private final RecentCaseFragmentViewModel viewModel;

  private RecentCaseClearAction(RecentCaseFragmentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static Action1 create(RecentCaseFragmentViewModel viewModel) {
    return new RecentCaseClearAction(viewModel);
  }

  @Override
  public final void call(Object value) {
    // The emitted value is discarded, so any emission, including null, causes the same refresh.
    RecentCaseFragmentViewModel.refreshData(this.viewModel);
  }
}
