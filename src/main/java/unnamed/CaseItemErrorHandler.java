package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.CaseItemViewModel;


public final class CaseItemErrorHandler implements OnError {
  private final CaseItemViewModel viewModel;

  private CaseItemErrorHandler(CaseItemViewModel viewModel) {
  this.viewModel = viewModel; }

  public static OnError create(CaseItemViewModel viewModel) {
    return new CaseItemErrorHandler(viewModel); }

  @Override
  public final void onError(Throwable error) {
    // Profile-load failures go to the view model bound at creation, so each subscription reports
    // to its own instance.
    CaseItemViewModel.onDoctorProfileError(this.viewModel, error); }
}
