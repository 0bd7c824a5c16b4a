package unnamed;

import com.talmelor.core.viewmodel.CaseViewPatientActivityViewModel;
import com.talmelor.event.Event;


import rx.functions.Action1;

public final class CaseViewPatientEventHandler implements Action1 {
  private final CaseViewPatientActivityViewModel viewModel;

  private CaseViewPatientEventHandler(CaseViewPatientActivityViewModel viewModel) {
  this.viewModel = viewModel; }

  /**
   * Each call binds a new handler to the given view model; values reaching call are cast to Event
   * first, so other types throw.
   */
  public static Action1 create(CaseViewPatientActivityViewModel viewModel) {
    return new CaseViewPatientEventHandler(viewModel); }

  @Override
  public final void call(Object value) {
    CaseViewPatientActivityViewModel.onShowCaseEvent(this.viewModel, (Event) value); }
}
