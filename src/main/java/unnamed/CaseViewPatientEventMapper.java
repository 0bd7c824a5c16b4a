package unnamed;

import com.talmelor.core.viewmodel.CaseViewPatientActivityViewModel;
import com.talmelor.event.Event;


import rx.functions.Func1;

public final class CaseViewPatientEventMapper implements Func1 {
  private static final CaseViewPatientEventMapper INSTANCE = new CaseViewPatientEventMapper();

  private CaseViewPatientEventMapper() {}

  public static Func1 getInstance() {
    return INSTANCE; }

  @Override
  public final Object call(Object value) {
    // Input that is not an Event fails the cast; the view model's answer is returned unchanged as
    // the result.
    return CaseViewPatientActivityViewModel.isShowCaseEvent((Event) value); }
}
