/*
 * On each emitted value, calls loadPatient on the VirtualClinicPinActivityViewModel captured by
 * create.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.VirtualClinicPinActivityViewModel;

public final class VirtualClinicPinNext implements OnNext {
  private final VirtualClinicPinActivityViewModel viewModel;

  private VirtualClinicPinNext(VirtualClinicPinActivityViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static OnNext create(VirtualClinicPinActivityViewModel viewModel) {
    return new VirtualClinicPinNext(viewModel);
  }

  /**
   * Proxies arguments of {@link VirtualClinicPinActivityViewModel#loadPatient}.
   */
  @Override
  public final void onNext(Object value) {
    // The emitted value is ignored, so each emission, whatever it holds, triggers one more
    // loadPatient call.
    VirtualClinicPinActivityViewModel.loadPatient(viewModel);
  }
}
