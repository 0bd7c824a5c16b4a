package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.CaseItemViewModel;


public final class CaseItemNextHandler implements OnNext {
  private final CaseItemViewModel viewModel;

  private CaseItemNextHandler(CaseItemViewModel viewModel) {
  this.viewModel = viewModel; }

  public static OnNext create(CaseItemViewModel viewModel) {
    return new CaseItemNextHandler(viewModel); }

  @Override
  public final void onNext(Object value) {
    // The value is passed on without a cast, so any type checking happens in
    // onDoctorProfileLoaded.
    CaseItemViewModel.onDoctorProfileLoaded(this.viewModel, value); }
}
