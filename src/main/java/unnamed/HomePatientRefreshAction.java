/*
 * Action1 that, for each item, calls onPaymentResult on the captured home view model and passes
 * the item unchanged to the action that call returns.
 */
package unnamed;

import com.talmelor.core.viewmodel.HomePatientActivityViewModel;

import rx.functions.Action1;

public final class HomePatientRefreshAction implements Action1 {
  private final HomePatientActivityViewModel viewModel;

  private HomePatientRefreshAction(HomePatientActivityViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(Object value) {
    HomePatientActivityViewModel.onPaymentResult(viewModel).call(value);
  }

  public static Action1 create(HomePatientActivityViewModel viewModel) {
    return new HomePatientRefreshAction(viewModel);
  }
}
