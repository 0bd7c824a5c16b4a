/*
 * Shared, stateless OnError instance that passes every error to the static
 * DoctorFilterPatientActivityViewModel.logError, which takes no view model.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.DoctorFilterPatientActivityViewModel;


public final class DoctorFilterErrorAction implements OnError {
  private static final DoctorFilterErrorAction INSTANCE = new DoctorFilterErrorAction();

  private DoctorFilterErrorAction() {}

  public static OnError getInstance() {
    return INSTANCE; }

  @Override
  public final void onError(Throwable error) {
    DoctorFilterPatientActivityViewModel.logError(error); }
}
