/*
 * When the stream completes, this callback calls hideLoading on the free-consult view model fixed
 * at creation. The method is spelled OnComplete with a capital O because @Override requires that
 * name.
 */
package unnamed;

import com.talmelor.base.rx.OnComplete;
import com.talmelor.core.viewmodel.FreeConsultFragmentViewModel;

public final class FreeConsultOnCompleteRefresh implements OnComplete {
  private final FreeConsultFragmentViewModel viewModel;

  private FreeConsultOnCompleteRefresh(FreeConsultFragmentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void OnComplete() {
    FreeConsultFragmentViewModel.hideLoading(viewModel);
  }

  public static OnComplete create(FreeConsultFragmentViewModel viewModel) {
    return new FreeConsultOnCompleteRefresh(viewModel);
  }
}
