package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.CaseViewPatientActivityViewModel;


public final class CaseViewPatientErrorHandler implements OnError {
  private final CaseViewPatientActivityViewModel viewModel;

  private CaseViewPatientErrorHandler(CaseViewPatientActivityViewModel viewModel) {
  this.viewModel = viewModel; }

  public static OnError create(CaseViewPatientActivityViewModel viewModel) {
    return new CaseViewPatientErrorHandler(viewModel); }

  @Override
  public final void onError(Throwable error) {
    // Case-load failures are handed to the view model bound at creation; the throwable is passed
    // on unchanged.
    CaseViewPatientActivityViewModel.onCaseError(this.viewModel, error); }
}
