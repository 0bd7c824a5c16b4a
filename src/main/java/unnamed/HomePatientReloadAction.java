/*
 * Action1 that ignores its item and calls refreshAfterLogin on the captured home view model once
 * per item received.
 */
package unnamed;

import com.talmelor.core.viewmodel.HomePatientActivityViewModel;

import rx.functions.Action1;

public final class HomePatientReloadAction implements Action1 {
  private final HomePatientActivityViewModel viewModel;

  private HomePatientReloadAction(HomePatientActivityViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(Object value) {
    HomePatientActivityViewModel.refreshAfterLogin(viewModel);
  }

  public static Action1 create(HomePatientActivityViewModel viewModel) {
    return new HomePatientReloadAction(viewModel);
  }
}
