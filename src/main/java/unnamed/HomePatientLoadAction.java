/*
 * Action1 that ignores the item it receives and calls refreshRecentInteractions on the captured
 * home view model once per item.
 */
package unnamed;

import com.talmelor.core.viewmodel.HomePatientActivityViewModel;

import rx.functions.Action1;

public final class HomePatientLoadAction implements Action1 {
  private final HomePatientActivityViewModel viewModel;

  private HomePatientLoadAction(HomePatientActivityViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(Object value) {
    HomePatientActivityViewModel.refreshRecentInteractions(viewModel);
  }

  public static Action1 create(HomePatientActivityViewModel viewModel) {
    return new HomePatientLoadAction(viewModel);
  }
}
