package unnamed;

import com.talmelor.core.viewmodel.CaseViewPatientActivityViewModel;
import com.talmelor.event.Event;


import rx.functions.Func1;

public final class CaseViewPatientEventTransformer implements Func1 {
  private static final CaseViewPatientEventTransformer INSTANCE = new CaseViewPatientEventTransformer();

  private CaseViewPatientEventTransformer() {}

  public static Func1 getInstance() {
    return INSTANCE; }

  @Override
  public final Object call(Object value) {
    // Same shape as the show-case check, but tests for view-image events; a value that is not an
    // Event throws ClassCastException.
    return CaseViewPatientActivityViewModel.isViewImageEvent((Event) value); }
}
