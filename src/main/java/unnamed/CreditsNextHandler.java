package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.CreditsViewModel;


public final class CreditsNextHandler implements OnNext {
  private final CreditsViewModel viewModel;

  private CreditsNextHandler(CreditsViewModel viewModel) {
  this.viewModel = viewModel; }

  public static OnNext create(CreditsViewModel viewModel) {
    return new CreditsNextHandler(viewModel); }

  @Override
  public final void onNext(Object value) {
    // The refund response is passed without a cast to the bound view model, which must handle
    // whatever type arrives.
    CreditsViewModel.onRefundResponse(this.viewModel, value); }
}
