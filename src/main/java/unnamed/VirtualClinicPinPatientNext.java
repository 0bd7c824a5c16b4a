/*
 * Casts each value emitted to onNext to Patient and hands it, with the
 * VirtualClinicPinActivityViewModel captured by create, to onPatientLoaded.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.VirtualClinicPinActivityViewModel;
import com.talmelor.model.Patient;

public final class VirtualClinicPinPatientNext implements OnNext {
  private final VirtualClinicPinActivityViewModel viewModel;

  private VirtualClinicPinPatientNext(VirtualClinicPinActivityViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static OnNext create(VirtualClinicPinActivityViewModel viewModel) {
    return new VirtualClinicPinPatientNext(viewModel);
  }

  /**
   * Proxies arguments of {@link VirtualClinicPinActivityViewModel#onPatientLoaded}.
   */
  @Override
  public final void onNext(Object value) {
    // A value that is not a Patient makes the cast throw ClassCastException before onPatientLoaded
    // runs, while null passes the cast and is forwarded as null.
    VirtualClinicPinActivityViewModel.onPatientLoaded(viewModel, (Patient) value);
  }
}
