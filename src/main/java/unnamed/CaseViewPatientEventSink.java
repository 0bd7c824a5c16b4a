package unnamed;

import com.talmelor.core.viewmodel.CaseViewPatientActivityViewModel;
import com.talmelor.event.Event;


import rx.functions.Action1;

public final class CaseViewPatientEventSink implements Action1 {
  private final CaseViewPatientActivityViewModel viewModel;

  private CaseViewPatientEventSink(CaseViewPatientActivityViewModel viewModel) {
  this.viewModel = viewModel; }

  public static Action1 create(CaseViewPatientActivityViewModel viewModel) {
    return new CaseViewPatientEventSink(viewModel); }

  @Override
  public final void call(Object value) {
    // Forwards each image event to the bound view model; the Event cast means upstream must emit
    // only Event instances or null.
    CaseViewPatientActivityViewModel.onViewImageEvent(this.viewModel, (Event) value); }
}
