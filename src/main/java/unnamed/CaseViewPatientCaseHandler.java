package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.CaseViewPatientActivityViewModel;
import com.talmelor.model.Case;


public final class CaseViewPatientCaseHandler implements OnNext {
  private final CaseViewPatientActivityViewModel viewModel;

  private CaseViewPatientCaseHandler(CaseViewPatientActivityViewModel viewModel) {
  this.viewModel = viewModel; }

  public static OnNext create(CaseViewPatientActivityViewModel viewModel) {
    return new CaseViewPatientCaseHandler(viewModel); }

  @Override
  public final void onNext(Object value) {
    // Values must be Case instances or null; anything else throws ClassCastException before the
    // view model sees it.
    CaseViewPatientActivityViewModel.onCaseLoaded(this.viewModel, (Case) value); }
}
