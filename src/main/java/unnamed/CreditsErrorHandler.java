package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.CreditsViewModel;


public final class CreditsErrorHandler implements OnError {
  private final CreditsViewModel viewModel;

  private CreditsErrorHandler(CreditsViewModel viewModel) {
  this.viewModel = viewModel; }

  public static OnError create(CreditsViewModel viewModel) {
    return new CreditsErrorHandler(viewModel); }

  @Override
  public final void onError(Throwable error) {
    // Refund failures go to the bound view model; CreditsNextHandler covers the success path for
    // the same call.
    CreditsViewModel.onRefundError(this.viewModel, error); }
}
