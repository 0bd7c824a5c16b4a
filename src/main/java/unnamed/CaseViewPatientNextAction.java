package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.CaseViewPatientActivityViewModel;


public final class CaseViewPatientNextAction implements OnNext {
  private final CaseViewPatientActivityViewModel viewModel;

  private CaseViewPatientNextAction(CaseViewPatientActivityViewModel viewModel) {
  this.viewModel = viewModel; }

  public static OnNext create(CaseViewPatientActivityViewModel viewModel) {
    return new CaseViewPatientNextAction(viewModel); }

  @Override
  public final void onNext(Object value) {
    // The profile value is passed without a cast, so the view model decides what types it accepts;
    // the instance bound at creation receives it.
    CaseViewPatientActivityViewModel.onDoctorProfileLoaded(this.viewModel, value); }
}
