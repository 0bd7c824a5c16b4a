/*
 * Completion callback that calls stopProgress on the free-consult view model captured by create.
 * It carries no value and reacts only to the end of the stream.
 */
package unnamed;

import com.talmelor.base.rx.OnComplete;
import com.talmelor.core.viewmodel.FreeConsultFragmentViewModel;

public final class FreeConsultOnComplete implements OnComplete {
  private final FreeConsultFragmentViewModel viewModel;

  private FreeConsultOnComplete(FreeConsultFragmentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void OnComplete() {
    FreeConsultFragmentViewModel.stopProgress(viewModel);
  }

  public static OnComplete create(FreeConsultFragmentViewModel viewModel) {
    return new FreeConsultOnComplete(viewModel);
  }
}
