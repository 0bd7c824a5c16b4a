/*
 * OnNext callback bound to one DoctorSearchAndFilterPatientActivityViewModel. It casts each value
 * to a raw List and hands it, with the view model, to onDoctorsLoaded. A non-List value throws
 * ClassCastException, and list elements are not checked here.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.DoctorSearchAndFilterPatientActivityViewModel;

import java.util.List;

public final class DoctorSearchResultHandler implements OnNext {
  private final DoctorSearchAndFilterPatientActivityViewModel viewModel;

  private DoctorSearchResultHandler(DoctorSearchAndFilterPatientActivityViewModel viewModel) {
  this.viewModel = viewModel; }

  public static OnNext create(DoctorSearchAndFilterPatientActivityViewModel viewModel) {
    return new DoctorSearchResultHandler(viewModel); }

  @Override
  public final void onNext(Object value) {
    DoctorSearchAndFilterPatientActivityViewModel.onDoctorsLoaded(this.viewModel, (List) value); }
}
