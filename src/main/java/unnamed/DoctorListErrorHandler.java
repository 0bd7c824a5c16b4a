/*
 * An OnError callback tied to one SelectDoctorFragmentViewModel. It forwards each Throwable it
 * receives, unchanged, together with that view model to
 * SelectDoctorFragmentViewModel.onDoctorsLoadError.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.SelectDoctorFragmentViewModel;

public final class DoctorListErrorHandler implements OnError {

  private final SelectDoctorFragmentViewModel model;

  private DoctorListErrorHandler(SelectDoctorFragmentViewModel viewModel) {
    this.model = viewModel;
  }

  public static OnError create(SelectDoctorFragmentViewModel viewModel) {
    return new DoctorListErrorHandler(viewModel);
  }

  @Override
  public void onError(Throwable e) {
    SelectDoctorFragmentViewModel.onDoctorsLoadError(model, e);
  }
}
