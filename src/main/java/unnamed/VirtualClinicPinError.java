/*
 * Sends each error reaching onError, with the VirtualClinicPinActivityViewModel bound at create
 * time, to the static showLinkError handler.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.VirtualClinicPinActivityViewModel;

public final class VirtualClinicPinError implements OnError {
  private final VirtualClinicPinActivityViewModel viewModel;

  private VirtualClinicPinError(VirtualClinicPinActivityViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static OnError create(VirtualClinicPinActivityViewModel viewModel) {
    return new VirtualClinicPinError(viewModel);
  }

  /**
   * Proxies arguments of {@link VirtualClinicPinActivityViewModel#showLinkError}.
   */
  @Override
  public final void onError(Throwable error) {
    // The error is forwarded unchanged, so showLinkError receives exactly the Throwable that
    // onError was given.
    VirtualClinicPinActivityViewModel.showLinkError(viewModel, error);
  }
}
