/*
 * Calls onCallPermissionCheck on the VerifyPhoneViewModelPatient bound at create time whenever a
 * value is emitted to onNext.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.VerifyPhoneViewModelPatient;

public final class VerifyPhonePatientNextD implements OnNext {
  private final VerifyPhoneViewModelPatient patient;

  private VerifyPhonePatientNextD(VerifyPhoneViewModelPatient patient) {
    this.patient = patient;
  }

  public static OnNext create(VerifyPhoneViewModelPatient patient) {
    return new VerifyPhonePatientNextD(patient);
  }

  /**
   * Proxies arguments of {@link VerifyPhoneViewModelPatient#onCallPermissionCheck}.
   */
  @Override
  public final void onNext(Object value) {
    // Nothing from the emitted value reaches the handler, so each emission, whatever its content,
    // causes exactly one onCallPermissionCheck call.
    VerifyPhoneViewModelPatient.onCallPermissionCheck(patient);
  }
}
