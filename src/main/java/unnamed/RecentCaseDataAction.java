package unnamed;

import com.talmelor.core.viewmodel.helper.RecentCaseFragmentViewModel;

import rx.functions.Action1;

/**
 * Forwards each emitted value, unchecked and uncast, to onServiceRequestCreated together with the
 * captured view model.
 */
public final class RecentCaseDataAction implements Action1 {
  private final RecentCaseFragmentViewModel viewModel;

  private RecentCaseDataAction(RecentCaseFragmentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static Action1 create(RecentCaseFragmentViewModel viewModel) {
    return new RecentCaseDataAction(viewModel);
  }

  @Override
  public final void call(Object value) {
    RecentCaseFragmentViewModel.onServiceRequestCreated(this.viewModel, value);
  }
}
