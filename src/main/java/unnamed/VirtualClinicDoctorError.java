/*
 * Forwards each error delivered to onError, with the VirtualClinicDoctorFragmentViewModel given to
 * create, to the static showLoadError handler.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.VirtualClinicDoctorFragmentViewModel;

public final class VirtualClinicDoctorError implements OnError {
  private final VirtualClinicDoctorFragmentViewModel viewModel;

  private VirtualClinicDoctorError(VirtualClinicDoctorFragmentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static OnError create(VirtualClinicDoctorFragmentViewModel viewModel) {
    return new VirtualClinicDoctorError(viewModel);
  }

  /**
   * Proxies arguments of {@link VirtualClinicDoctorFragmentViewModel#showLoadError}.
   */
  @Override
  public final void onError(Throwable error) {
    // The Throwable reaches showLoadError unchanged, so any distinction between error types is
    // made there rather than here.
    VirtualClinicDoctorFragmentViewModel.showLoadError(viewModel, error);
  }
}
