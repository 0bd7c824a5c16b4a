/*
 * Passes each value emitted to onNext, with the VirtualClinicDoctorFragmentViewModel captured by
 * create, to the static onDoctorsLoaded handler.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.VirtualClinicDoctorFragmentViewModel;

public final class VirtualClinicDoctorNext implements OnNext {
  private final VirtualClinicDoctorFragmentViewModel viewModel;

  private VirtualClinicDoctorNext(VirtualClinicDoctorFragmentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static OnNext create(VirtualClinicDoctorFragmentViewModel viewModel) {
    return new VirtualClinicDoctorNext(viewModel);
  }

  /**
   * Proxies arguments of {@link VirtualClinicDoctorFragmentViewModel#onDoctorsLoaded}.
   */
  @Override
  public final void onNext(Object value) {
    // No cast happens here: the value reaches onDoctorsLoaded as an Object, so a value of an
    // unexpected type is not rejected at this point.
    VirtualClinicDoctorFragmentViewModel.onDoctorsLoaded(viewModel, value);
  }
}
